/*
 * Turns a Firebase data message into a posted notification. handle reads string fields from the
 * data map, requires a positive numeric gid, and uses that number three ways: as an extra on the
 * MainActivity launch intent, as the PendingIntent request code and as the notification id.
 * Optional icon names, accent color, group and collapse fields adjust the builder, and exceptions
 * inside are logged rather than thrown.
 */
package com.evvotor.lotto.utils;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.evvotor.lotto.MainActivity;

public class FirebaseNotificationHandler {

    /**
     * Builds and posts a notification from the data payload of a Firebase message.
     * Does nothing when the context or the message is missing.
     */
    public static void handle(Context context, RemoteMessage remoteMessage) {
        if (context == null || remoteMessage == null || remoteMessage.getData() == null) {
            return;
        }

        Log.i("FCM", "Received notification: " + remoteMessage.getData());

        try {
            // Extract data payload
            String gameIdStr = remoteMessage.getData().get("gid");
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("body");
            String smallIcon = remoteMessage.getData().get("small_icon");
            String accentColor = remoteMessage.getData().get("accent_color");
            String group = remoteMessage.getData().get("group_key");
            String tag = remoteMessage.getData().get("collapse_id");
            String largeIconName = remoteMessage.getData().get("large_icon");

            Bitmap largeIcon = null;

            int gameId = 0;
            if (gameIdStr != null) {
                try {
                    gameId = Integer.parseInt(gameIdStr);
                } catch (NumberFormatException e) {
                    // Ignore invalid ID
                }
            }

            // gameId stays 0 when gid is absent or not an integer, so "abc" and "0" both end here
            // with a log, as does "-3".
            if (gameId <= 0) {
                Log.e("NOTIFICATIONS", "Invalid game_id: " + gameId);
                return;
            }

            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.putExtra("game_id", gameId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code gameId gives each game its own PendingIntent; FLAG_UPDATE_CURRENT
            // refreshes the extras when the same game notifies again.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, gameId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            int iconResId = android.R.drawable.ic_dialog_info;
            if (smallIcon != null) {
                // getIdentifier returns 0 for a name with no drawable, which leaves the default
                // info icon in place.
                int resId = context.getResources().getIdentifier(smallIcon, "drawable", context.getPackageName());
                if (resId != 0) iconResId = resId;
            }

            if (largeIconName != null) {
                int resId = context.getResources().getIdentifier(largeIconName, "drawable", context.getPackageName());
                if (resId != 0) {
                    largeIcon = BitmapFactory.decodeResource(context.getResources(), resId);
                }
            }


            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                    .setSmallIcon(iconResId)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }

            if (accentColor != null && !accentColor.isEmpty()) {
                try {
                    // accent_color arrives without the leading #, so "FF8800" becomes "#FF8800"; a
                    // value parseColor rejects leaves the color unset.
                    builder.setColor(Color.parseColor("#" + accentColor));
                } catch (IllegalArgumentException e) {}
            }

            if (group != null) {
                builder.setGroup(group);
            }
            // Only the presence of collapse_id matters: any value, even an empty one, marks this
            // notification as a group summary.
            if (tag != null) {
                builder.setGroupSummary(true);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

            // Without POST_NOTIFICATIONS granted the message is dropped silently, after the intent
            // and builder were already made.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Posting with the game id as the notification id replaces the previous notification
            // for that game instead of stacking a new one.
            notificationManager.notify(gameId, builder.build());

        } catch (Exception e) {
            Log.e("FCM", "Error handling notification: " + e.getMessage(), e);
        }
    }
}
