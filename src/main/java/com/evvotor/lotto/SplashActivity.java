/*
 * Shows a loading indicator in onCreate, then in onStart hands this activity to the shared
 * AdHelper, checks the stored EU consent state and opens the main activity. The work starts on a
 * new thread that immediately posts it back to the UI thread, so it still runs on the main thread.
 * The loading indicator is hidden when the activity is destroyed.
 */
package com.evvotor.lotto;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.evvotor.lotto.utils.AdHelper;
import com.evvotor.lotto.utils.CommonUtils;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onStart() {
        super.onStart();
        AppCompatActivity activity = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdHelper helper = App.get_helper();
                        helper.set_activity(activity);
                        // Every branch ends in start_main_activity; they differ only in whether
                        // tracking is enabled or a consent check is started first.
                        if (helper.get_eu_consent()) {
                            Log.d("config", "EU consent granted.");
                            helper.enableTracking();
                            helper.start_main_activity();
                        } else {
                            if (helper.get_eu_consent_needed() == null) {
                                Log.d("config", "EU consent checking.");
                                helper.checkAdsConsent();
                                helper.start_main_activity();
                            } else {
                                Log.d("config", "EU consent required.");
                                helper.start_main_activity();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonUtils.hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("config", "splash activity");
        CommonUtils.showLoading(this);
    }
}
