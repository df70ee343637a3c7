/*
 * Firebase messaging entry point that forwards each received message to
 * FirebaseNotificationHandler and, on a token refresh, clears the stored topic-subscription flag.
 */
package com.evvotor.lotto.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    AdHelper helper;

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        try {
            helper = new AdHelper(getApplicationContext());
            // Only a set flag is cleared, so a new token is recorded as not yet subscribed.
            if(helper.get_firebase_topics_subscribed()){
                helper.set_firebase_topics_subscribed(false);
            }
            Log.d("FCM", "New token received");
            // With a null message handle returns at once, so a token refresh posts nothing.
            FirebaseNotificationHandler.handle(
                    getApplicationContext(),
                    null
            );
        } catch (Exception err){
            Log.e("FCM","Error handling new token: " + err.getMessage());
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        FirebaseNotificationHandler.handle(
                getApplicationContext(),
                remoteMessage
        );
    }
}
