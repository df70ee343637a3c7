/*
 * Sends RemoteMessages straight into MyFirebaseMessagingService and reads what it posts through
 * Robolectric's notification-manager shadow. A message with a valid gid must post a notification
 * with that id on the "default" channel, carrying its title, text, colour and group, and opening
 * MainActivity on that game. A missing, non-numeric or 0 gid posts nothing, and a new token resets
 * the topic-subscribed flag.
 */
package com.evvotor.lotto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.preference.PreferenceManager;

import com.evvotor.lotto.utils.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private MyFirebaseMessagingService service;
    private ShadowNotificationManager notifications;
    /**
     * Copied into a HashMap because Map.of is immutable and the tests add gid.
     */
    private final Map<String, String> data = new HashMap<>(Map.of("title", "Pick 3", "body", "New draw",
            "accent_color", "FF0000", "group_key", "results"));

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Posting needs POST_NOTIFICATIONS, which has been a runtime permission since Android 13.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // setupService creates the service and runs its onCreate.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    private void receive() {
        // Only the data payload varies between messages.
        service.onMessageReceived(new RemoteMessage.Builder("x").setData(data).build());
    }

    @Test
    public void messageWithGamePostsNotificationOpeningThatGame() {
        data.put("gid", "7");
        receive();
        // The notification's id is the gid, 7.
        Notification n = notifications.getNotification(7);
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("default"));
        assertEquals("default", n.getChannelId());
        assertEquals("Pick 3", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New draw", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The accent_color "FF0000" is read as the colour Color.RED.
        assertEquals(Color.RED, n.color);
        assertEquals("results", n.getGroup());
        // The shadow shows the intent inside the PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("game_id", 0));
    }

    @Test
    public void messageWithoutValidGamePostsNothing() {
        for (String gid : new String[]{null, "abc", "0"}) {
            // The first pass has no gid; "abc" and "0" are then put in turn.
            if (gid != null) data.put("gid", gid);
            receive();
        }
        assertEquals(0, notifications.size());
    }

    @Test
    public void newTokenClearsSubscribedFlag() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the flag is set before onNewToken runs.
        prefs.edit().putBoolean("firebase_topics_subscribed_v2", true).commit();
        service.onNewToken("token");
        // Because the default is true, a removed key would fail too: the flag has to be stored as
        // false.
        assertFalse(prefs.getBoolean("firebase_topics_subscribed_v2", true));
    }
}
