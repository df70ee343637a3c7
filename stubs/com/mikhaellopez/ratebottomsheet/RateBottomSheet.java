/*
 * Stand-in for the rating prompt library: a plain dialog asking the user to rate the app, shown
 * after 5 launches and 3 days since install (or when debug forcing is on), until the user agrees.
 */
package com.mikhaellopez.ratebottomsheet;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public class RateBottomSheet {

    public static final Companion Companion = new Companion();

    private static final int MIN_LAUNCHES = 5;
    private static final long MIN_DAYS_MS = 3L * 24 * 60 * 60 * 1000;

    private RateBottomSheet() {
    }

    public interface ActionListener {
        default void onRateClicked() {
        }

        default void onNotNowClicked() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public void showRateBottomSheetIfMeetsConditions(FragmentActivity activity, ActionListener listener) {
            SharedPreferences prefs = RateBottomSheetManager.prefs(activity);
            if (!meetsConditions(prefs)) {
                return;
            }
            boolean ask = prefs.getBoolean(RateBottomSheetManager.KEY_SHOW_ASK, true);
            // The library shows its prompt in a bottom sheet; this stub shows a plain AlertDialog
            // instead.
            new AlertDialog.Builder(activity)
                    .setTitle(ask ? "Do you like this app?" : "Rate this app")
                    .setMessage("If you enjoy using this app, please take a moment to rate it.")
                    .setPositiveButton("Rate now", (dialog, which) -> {
                        // Here, Rate now only records the agreement and calls the listener, while
                        // the library also opens the app's store page.
                        prefs.edit().putBoolean(RateBottomSheetManager.KEY_AGREED, true).apply();
                        if (listener != null) {
                            listener.onRateClicked();
                        }
                    })
                    .setNegativeButton("Not now", (dialog, which) -> {
                        if (listener != null) {
                            listener.onNotNowClicked();
                        }
                    })
                    .show();
        }

        private boolean meetsConditions(SharedPreferences prefs) {
            if (prefs.getBoolean(RateBottomSheetManager.KEY_AGREED, false)) {
                return false;
            }
            if (prefs.getBoolean(RateBottomSheetManager.KEY_DEBUG_FORCE_OPEN, false)) {
                return true;
            }
            long installTime = prefs.getLong(RateBottomSheetManager.KEY_INSTALL_TIME, System.currentTimeMillis());
            return prefs.getInt(RateBottomSheetManager.KEY_LAUNCHES, 0) >= MIN_LAUNCHES
                    && System.currentTimeMillis() - installTime >= MIN_DAYS_MS;
        }
    }
}
