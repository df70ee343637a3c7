/*
 * Stand-in for the consent (UMP) service: consent is REQUIRED until the user consents in a plain
 * dialog, then OBTAINED. The status is kept in the stand-in's own preferences file.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

public class UserMessagingPlatform {

    private static final String PREFS = "ump_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(prefs(context));
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess(new DialogConsentForm(prefs(context)));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        StoredConsentInformation(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.REQUIRED);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // The real service answers after a network round trip, never at once; the app's
            // first-run flow relies on that (MainActivity is the callback by the time the answer
            // comes), so the answer is delayed like one.
            new Handler(Looper.getMainLooper()).postDelayed(onSuccess::onConsentInfoUpdateSuccess, 300);
        }
    }

    private static final class DialogConsentForm implements ConsentForm {
        private final SharedPreferences prefs;

        DialogConsentForm(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            new AlertDialog.Builder(activity)
                    .setTitle("Your privacy")
                    .setMessage("This app and its partners use data from this device for ads and "
                            + "usage statistics. Do you consent?")
                    .setPositiveButton("Consent", (dialog, which) -> prefs.edit()
                            .putInt(KEY_STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply())
                    .setNegativeButton("Do not consent", null)
                    .setOnDismissListener(dialog -> {
                        if (listener != null) {
                            listener.onConsentFormDismissed(null);
                        }
                    })
                    .show();
        }
    }
}
