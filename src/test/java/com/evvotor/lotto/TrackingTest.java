/*
 * Robolectric test of AdHelper.enableTracking across a first and a second call. It clears every
 * topic named in Config.onesignal_tag_map and saves pick2 on and pick3 off. The first call must
 * then subscribe exactly four topics, set firebase_topics_subscribed_v2 and log unique_install
 * under the FA tag. A later call, with pick4 switched on in between, must leave the topics
 * unchanged and log returning_install.
 */
package com.evvotor.lotto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.evvotor.lotto.utils.AdHelper;
import com.evvotor.lotto.utils.Config;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Rule
    public final Feed feed = new Feed();

    /**
     * Prefix shared by every topic name; the suffix is a key such as pick2.
     */
    private static final String T = "app.nationallotto.fl_";

    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("Logging event: " + event));
    }

    @Test
    public void enableTrackingSubscribesOnceAndLogsInstall() throws Exception {
        ShadowLog.reset();
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        Config.onesignal_tag_map.keySet().forEach(k -> fm.unsubscribeFromTopic(T + k));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putBoolean("pick2", true).putBoolean("pick3", false).commit();
        AdHelper helper = App.get_helper();

        helper.enableTracking();
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> topics = Set.of(T + "pick2", T + "lotto", T + "powerball", T + "megamillions");
        assertEquals(topics, fm.getSubscribedTopics());
        assertTrue(prefs.getBoolean("firebase_topics_subscribed_v2", false));
        assertFalse("the saved switch stays as the user left it", prefs.getBoolean("pick3", true));
        Looping.until(() -> logged("unique_install"));

        prefs.edit().putBoolean("pick4", true).commit();
        helper.enableTracking();
        // pick4 was saved on after the flag was set, so an unchanged set shows that the second
        // call subscribes nothing.
        assertEquals(topics, fm.getSubscribedTopics());
        Looping.until(() -> logged("returning_install"));
    }
}
