/*
 * Robolectric tests of the settings screen: the topic switches, the consent switch and form, and
 * the link preferences. The open helper sets the consent flag on the app's AdHelper and the shadow
 * notification permission before it clicks the settings menu, so the fragment it returns was built
 * from those states. Calling it again builds a fresh fragment. Topic subscriptions are read back
 * from FirebaseMessaging, and analytics events from log lines under the FA tag.
 */
package com.evvotor.lotto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.SwitchPreferenceCompat;

import com.evvotor.lotto.Fragments.SettingsFragment;
import com.evvotor.lotto.utils.AdHelper;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final Feed feed = new Feed();

    /**
     * Topic for the pick2 switch: the app.nationallotto.fl_ prefix that TrackingTest also uses,
     * followed by the preference key.
     */
    private static final String PICK2 = "app.nationallotto.fl_pick2";
    private MainActivity activity;
    private AdHelper helper;

    @Before
    public void setUp() throws Exception {
        ShadowLog.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Looping.until(() -> !activity.getLottoItems().isEmpty());
        helper = App.get_helper();
    }

    private SettingsFragment open(boolean consent, boolean notifications) {
        helper.set_eu_consent(consent);
        notifications(notifications);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void notifications(boolean on) {
        shadowOf((NotificationManager) activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(on);
    }

    private static boolean consentFormShown() {
        // Idles one second so delayed posts have run, then counts the form as shown only if the
        // latest dialog is a showing androidx AlertDialog, the kind the consent form stub builds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void topicSwitchSubscribesOnlyWithConsentAndNotifications() {
        SwitchPreferenceCompat pick2 = open(true, true).findPreference("pick2");
        // The screen was built with consent, so the switch is enabled; clearing consent only now
        // tests the check made on each click, which must open the consent form and leave the
        // switch off.
        helper.set_eu_consent(false);
        pick2.performClick();
        assertTrue(consentFormShown());
        assertFalse(pick2.isChecked());

        helper.set_eu_consent(true);
        // Consent alone is not enough: with notifications off, the click must ask for
        // POST_NOTIFICATIONS and still leave the switch off.
        notifications(false);
        pick2.performClick();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(pick2.isChecked());

        notifications(true);
        pick2.performClick();
        // With both gates open, one click subscribes the topic and a second click unsubscribes it.
        assertTrue(pick2.isChecked());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(PICK2));
        pick2.performClick();
        assertFalse(pick2.isChecked());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(PICK2));
    }

    @Test
    public void topicSwitchesGreyedWithoutConsentOrNotifications() {
        // Each open clicks the menu again, so each line checks a newly built fragment.
        assertFalse(open(false, true).findPreference("pick3").isEnabled());
        assertFalse(open(true, false).findPreference("pick3").isEnabled());
        assertTrue(open(true, true).findPreference("pick3").isEnabled());
    }

    @Test
    public void consentSwitchTogglesTrackingAndTopicSwitches() {
        SettingsFragment settings = open(false, true);
        // Removes pick3 first, so the later check proves that turning consent on subscribes it
        // again rather than finding it left over.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("app.nationallotto.fl_pick3");
        settings.findPreference("eu_consent").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("app.nationallotto.fl_pick3"));
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.startsWith("Logging event: eu_consent")));
        assertTrue(settings.findPreference("pick3").isEnabled());

        settings.findPreference("eu_consent").performClick();
        // After consent is switched off the log is cleared and a probe event is sent; no FA line
        // then means analytics logging has stopped.
        ShadowLog.reset();
        helper.firebase_log_event("probe");
        assertTrue(ShadowLog.getLogsForTag("FA").isEmpty());
        assertFalse(settings.findPreference("pick3").isEnabled());

        settings.findPreference("eu_consent_form").performClick();
        assertTrue(consentFormShown());
    }

    @Test
    public void linksOpenTheirUrls() {
        SettingsFragment settings = open(false, true);
        String[][] links = {{"eu_consent_privacy_policy", activity.getString(R.string.privacy_policy_url)},
                {"disclaimer", activity.getString(R.string.terms_url)},
                {"eu_consent_terms_conditions", activity.getString(R.string.terms_url)}};
        for (String[] link : links) {
            settings.findPreference(link[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
    }
}
