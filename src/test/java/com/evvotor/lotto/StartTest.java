/*
 * Robolectric tests of app start-up and the loading dialog. The first test checks what the App
 * sets up before any screen is built: the default notification channel and the AdHelper. It then
 * checks that SplashActivity shows the pb_loading dialog and, once it finishes, has started
 * MainActivity. The second test calls MainActivity.setLoading directly and fetches
 * ShadowDialog.getLatestDialog again after each show, so it always holds the dialog shown last.
 */
package com.evvotor.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final Feed feed = new Feed();

    @Test
    public void appStartsThroughTheSplashIntoMainActivity() throws Exception {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("default"));
        assertNotNull(App.get_helper());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(R.id.pb_loading));

        // Loops until the splash calls finish; after that its next started activity must be
        // MainActivity.
        Looping.until(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadingIndicatorShowsAndHides() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        Looping.until(() -> !main.getLottoItems().isEmpty());
        assertFalse("hidden once the list is loaded", loading.isShowing());

        main.setLoading(true);
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(View.VISIBLE, loading.findViewById(R.id.pb_loading).getVisibility());
        main.setLoading(false);
        assertFalse(loading.isShowing());

        // Two overlapping loads: the first dialog goes too.
        main.setLoading(true);
        loading = ShadowDialog.getLatestDialog();
        main.setLoading(true);
        main.setLoading(false);
        assertFalse(loading.isShowing());
    }
}
