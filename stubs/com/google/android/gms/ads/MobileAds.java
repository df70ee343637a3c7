/* Stand-in for the mobile ads SDK: initialization only; ads load locally with no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static final String TAG = "Ads";
    private static volatile InitializationStatus status;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Only the test device count is logged here; the SDK applies the configuration to later ad
        // requests.
        Log.d(TAG, "Request configuration set, test devices: " + configuration.testDeviceIds.size());
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus done = new InitializationStatus() {
        };
        status = done;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(done));
        }
    }

    /** Throws until initialize has run. */
    public static InitializationStatus getInitializationStatus() {
        InitializationStatus current = status;
        if (current == null) {
            throw new IllegalStateException("MobileAds.initialize() has not been called");
        }
        return current;
    }
}
