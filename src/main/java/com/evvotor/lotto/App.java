/*
 * Creates one AdHelper when the process starts, registers its notification channel, and exposes it
 * statically so activities can reach it.
 */
package com.evvotor.lotto;

import androidx.multidex.MultiDexApplication;

import com.evvotor.lotto.utils.AdHelper;

public class App extends MultiDexApplication {
    static AdHelper helper;
    @Override
    public void onCreate() {
        super.onCreate();
        helper = new AdHelper(this);
        helper.set_notification_channel();
    }

    public static AdHelper get_helper(){
        return helper;
    }
}
