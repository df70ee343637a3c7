/*
 * Shows lottery draws in a fragment container, fetches them with Volley and merges them with ads
 * that AdHelper delivers through callbacks. onCreate and onNewIntent both put up a new
 * LottoFragment before calling loadContent, because showResults writes into that fragment.
 * loadContent stores each good body in default SharedPreferences under its URL and falls back to
 * that body, or for the home list to Config.default_data, when the request fails. A row click goes
 * through the interstitial first, and onInterstitialAdComplete then loads the game held in
 * pending_game_id.
 */
package com.evvotor.lotto;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.evvotor.lotto.Adapters.LottoAdapter;
import com.evvotor.lotto.Fragments.GeneratorFragment;
import com.evvotor.lotto.Fragments.LottoFragment;
import com.evvotor.lotto.Fragments.ProfileFragment;
import com.evvotor.lotto.Fragments.SettingsFragment;
import com.evvotor.lotto.utils.AdHelper;
import com.evvotor.lotto.utils.CommonUtils;
import com.evvotor.lotto.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts the results list and the other screens, loads the draws and hands the ads on to the list.
 */
public class MainActivity extends AppCompatActivity implements LottoAdapter.Callback, AdHelper.AdHelperCallback {

    /**
     * The helper is shared through App and is pointed at this activity in onCreate, so its ad and
     * consent callbacks arrive here.
     */
    private AdHelper helper;
    /**
     * Created in onCreate before the first loadContent, which adds every request to it.
     */
    private RequestQueue queue;
    /**
     * The LottoFragment last put up by showResultsList; it stays set while another screen fills
     * the container.
     */
    private LottoFragment lottoFragment;

    /**
     * Game whose draws are shown: 0 is the home list.
     */
    private int game_id = 0;
    /**
     * The game picked by the last row click, waiting for the interstitial to finish; it starts at
     * 0, so a completion without a click loads the home list.
     */
    private Integer pending_game_id = 0;
    /**
     * Read from remote config in onCreate, where the long is cast down to int.
     */
    private int ad_size = 0;
    /**
     * Replaced as a whole by showResults; the banner and native lists below are likewise replaced
     * as a whole by their callbacks.
     */
    private final List<Draw> mDraws = new ArrayList<>();
    private final List<AdView> mBannerAds = new ArrayList<>();
    private final List<NativeAd> mNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        queue = Volley.newRequestQueue(this);

        // The fragment has to exist before loadContent, since showResults calls setRefreshing and
        // addItems on it.
        showResultsList();

        helper = App.get_helper();
        // The activity and callback are set before any ad load starts, so results come back to
        // this instance.
        helper.set_activity(this);
        helper.setCallback(this);

        FirebaseRemoteConfig remoteConfig = helper.getRemoteConfig();
        ad_size = (int) remoteConfig.getLong("native_ad_size");
        helper.setLoadBanner(remoteConfig.getBoolean("load_banner"));
        helper.setLoadInterstitial(remoteConfig.getBoolean("load_interstitial"));
        helper.setLoadNative(remoteConfig.getBoolean("load_native"));
        helper.setInterstitialAdId(remoteConfig.getString("interstitial_ad_id"));
        helper.setInterstitialAdShowEvery(remoteConfig.getLong("interstitial_ad_show_every"));
        helper.setBannerAd(remoteConfig.getString("banner_ad_id"), remoteConfig.getLong("banner_ad_height"));
        helper.setNativeAds(remoteConfig.getLong("native_ads_number"), remoteConfig.getString("native_ad_id"), ad_size);
        helper.loadNativeAds();
        helper.loadInterstitialAd();

        // Without a game_id extra this loads 0, the home list.
        loadContent(getIntent().getIntExtra("game_id", 0));
        helper.askForRating();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras, for example a notification's
        // game_id.
        setIntent(intent);
        // A new list replaces whatever screen is showing, such as settings, before the requested
        // game loads.
        showResultsList();
        loadContent(intent.getIntExtra("game_id", 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu screen replaces the container with a new fragment; true marks the item as
        // handled.
        if (item.getItemId() == R.id.action_generator) {
            showFragment(new GeneratorFragment());
        } else if (item.getItemId() == R.id.action_settings) {
            showFragment(new SettingsFragment());
        } else if (item.getItemId() == R.id.action_profile) {
            showFragment(new ProfileFragment());
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Another screen or a game's draws go back to the home list; the home list leaves.
        if (!(getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LottoFragment)) {
            showResultsList();
            loadContent(0);
        } else if (game_id != 0) {
            loadContent(0);
        } else {
            super.onBackPressed();
        }
    }

    private void showResultsList() {
        // A new instance each time, and lottoFragment now points at it.
        lottoFragment = new LottoFragment();
        showFragment(lottoFragment);
    }

    private void showFragment(Fragment fragment) {
        // commit() is asynchronous, so the fragment attaches on a later pass of the main looper.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public int getGameId() {
        return game_id;
    }

    public int getAdSize() {
        return ad_size;
    }

    /**
     * The list shows the draws, then the banner.
     */
    public List<Object> getLottoItems() {
        // A fresh list each call, so callers cannot alter mDraws; with 10 draws and 1 banner the
        // banner sits at index 10.
        List<Object> items = new ArrayList<>(mDraws);
        items.addAll(mBannerAds);
        return items;
    }

    /**
     * A copy, because LottoFragment.insertAd clears the list it held before.
     */
    public List<NativeAd> getNativeAdsList() {
        return new ArrayList<>(mNativeAds);
    }

    /**
     * Loads the newest draw of every game (0) or the draws of one game. Without the feed, the body
     * kept from the last load of the same URL is shown, else the bundled data for the home list.
     */
    public void loadContent(Integer gameId) {
        // For example, game 137 requests Config.web_url + "/json/latest/137", while 0 requests the
        // all-games path.
        String url = gameId == 0 ? Config.web_url + Config.web_url_all : Config.web_url + "/json/latest/" + gameId;
        // Every path through showResults hides the spinner again.
        setLoading(true);
        // A failed request reads the body stored under this exact URL. For a game with nothing
        // stored, json stays null, so showResults only stops the spinners and the list and game_id
        // stay as they were.
        Response.ErrorListener offline = error -> {
            String json = stringToJson(get_data_local(url), "cache");
            showResults(gameId, json == null && gameId == 0 ? Config.default_data : json);
        };
        queue.add(new CustomStringRequest(Request.Method.GET, url, response -> {
            String json = stringToJson(response.response, "web");
            // A reply that is not a JSON array is handled like a network failure, so it is never
            // stored.
            if (json == null) {
                offline.onErrorResponse(null);
                return;
            }
            // The key is the full URL, so the home list and each game keep separate copies;
            // apply() writes in the background.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(url, json).apply();
            showResults(gameId, json);
        }, offline));
    }

    private void showResults(Integer gameId, String json) {
        lottoFragment.setRefreshing(false);
        setLoading(false);
        if (json == null) {
            return;
        }
        // game_id changes only once data is in hand, so a failed game load leaves the previous
        // value.
        game_id = gameId;
        mDraws.clear();
        mDraws.addAll(Arrays.asList(new Gson().fromJson(json, Draw[].class)));
        // The draws go out together with any banners that were already loaded.
        lottoFragment.addItems(getLottoItems());
    }

    public String get_data_local(String key) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, null);
    }

    /**
     * Returns the text when it is a JSON array, else null.
     */
    public String stringToJson(String data, String source) {
        if (data == null) {
            return null;
        }
        try {
            // The parse is only a check: "[]" passes, while "{}" or plain text is logged and gives
            // null.
            new JSONArray(data);
            return data;
        } catch (JSONException e) {
            Log.e("config", "No JSON array from " + source + ": " + e.getMessage());
            return null;
        }
    }

    public void setLoading(boolean loading) {
        if (loading) {
            CommonUtils.showLoading(this);
        } else {
            CommonUtils.hideLoading();
        }
    }

    @Override
    public void onGameClick(Integer gameId) {
        helper.userActionCountIncrease();
        // Held so that onInterstitialAdComplete knows which game to load.
        pending_game_id = gameId;
        helper.showInterstitialAd();
    }

    @Override
    public void onConsentNeeded() {
        helper.displayConsentForm();
    }

    @Override
    public void onBannerAdsLoaded(List<AdView> ads) {
        mBannerAds.clear();
        mBannerAds.addAll(ads);
        // While there are no draws this is skipped; showResults collects the banners later through
        // getLottoItems.
        if (!mDraws.isEmpty()) {
            lottoFragment.addItems(getLottoItems());
        }
    }

    @Override
    public void onBannerAdsLoaded(boolean is_error) {
        Log.d("config-ads", "Banner ads handed on");
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> ads) {
        mNativeAds.clear();
        mNativeAds.addAll(ads);
        // With fewer than two items, the ads stay in mNativeAds.
        if (lottoFragment.getLottoItems().size() >= 2) {
            lottoFragment.insertAd();
        }
    }

    @Override
    public void onNativeAdsLoaded(boolean is_error) {
        Log.d("config-ads", "Native ads handed on");
    }

    @Override
    public void onInterstitialAdComplete(boolean is_shown) {
        // The game loads whether or not the ad was shown, and then the next interstitial is
        // requested.
        loadContent(pending_game_id);
        helper.loadInterstitialAd();
    }
}
