/*
 * Covers the first run with nothing stored: the splash hands off to MainActivity, which records
 * that consent is needed, leaves eu_consent false and shows the consent form. Tapping the positive
 * button stores eu_consent as true.
 */
package com.evvotor.lotto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Rule
    public final Feed feed = new Feed();

    @Test
    public void firstRunAsksForConsentAndStoresIt() throws Exception {
        // A launcher intent, so the splash starts as it does when the app icon is tapped.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Looping.until(splash::isFinishing);
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The defaults oppose the expected values, so a missing key fails as well.
        assertTrue(prefs.getBoolean("eu_consent_needed", false));
        assertFalse(prefs.getBoolean("eu_consent", true));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so that the click's handlers and the write run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("eu_consent", false));
    }
}
