/*
 * Stand-in for the rating prompt library: counts launches and keeps the install time in its own
 * preferences, where RateBottomSheet reads them.
 */
package com.mikhaellopez.ratebottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

public class RateBottomSheetManager {

    static final String PREFS = "rate_bottom_sheet_stand_in";
    static final String KEY_LAUNCHES = "launch_count";
    static final String KEY_INSTALL_TIME = "install_time";
    static final String KEY_SHOW_ASK = "show_ask";
    static final String KEY_DEBUG_FORCE_OPEN = "debug_force_open";
    static final String KEY_AGREED = "agreed";

    private final SharedPreferences prefs;

    public RateBottomSheetManager(Context context) {
        prefs = prefs(context);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setShowAskBottomSheet(boolean show) {
        prefs.edit().putBoolean(KEY_SHOW_ASK, show).apply();
    }

    public void setDebugForceOpenEnable(boolean enable) {
        prefs.edit().putBoolean(KEY_DEBUG_FORCE_OPEN, enable).apply();
    }

    /** Counts one launch; the first call stores the install time. */
    public void monitor() {
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_INSTALL_TIME)) {
            editor.putLong(KEY_INSTALL_TIME, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCHES, prefs.getInt(KEY_LAUNCHES, 0) + 1);
        editor.apply();
    }
}
