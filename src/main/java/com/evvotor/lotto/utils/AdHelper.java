/*
 * Gates Google Mobile Ads banner, native and interstitial ads, Firebase Analytics and Crashlytics,
 * and FCM topic subscriptions behind a stored EU consent flag and a 24-hour ad-free window counted
 * from first run. Callers set an activity and an AdHelperCallback, then run checkAdsConsent, which
 * stores the consent result in default SharedPreferences. When consent is granted or not required
 * it calls enableTracking, which starts crash reporting, analytics, topic subscriptions, ad SDK
 * initialization and the notification permission request. Ads are configured with setBannerAd or
 * setNativeAds, loaded through the load methods, and each outcome goes back through the callback.
 * Many ad paths call mCallback without a null check, so setCallback must come first.
 */
package com.evvotor.lotto.utils;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mikhaellopez.ratebottomsheet.RateBottomSheet;
import com.mikhaellopez.ratebottomsheet.RateBottomSheetManager;
import com.evvotor.lotto.BuildConfig;
import com.evvotor.lotto.MainActivity;
import com.evvotor.lotto.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

public class AdHelper {

    /**
     * Needed by banner sizing, interstitial showing, the consent flow, permission requests and the
     * rating sheet; several paths skip their work when it is null, while start_main_activity and
     * getAdSize dereference it directly.
     */
    AppCompatActivity activity;

    /**
     * Left null until getRemoteConfig or get_remote_config is called.
     */
    FirebaseRemoteConfig RemoteConfig;
    /**
     * Null until enableTracking runs, and set back to null by disableTracking; every error handler
     * here checks it before logging, so reports are dropped while it is null.
     */
    FirebaseCrashlytics Crashlytics;

    FirebaseAnalytics Analytics;
    private Context context;
    /**
     * Default SharedPreferences holding the consent flags, first-run timestamp and
     * topic-subscription flag read by the getters and setters below.
     */
    SharedPreferences preferences;

    private AdLoader adLoader;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;


    private boolean consentGrantedOrNotNeeded;

    /**
     * Lazily creates the instance on first access and starts an asynchronous fetch, so values read
     * straight after the first call may still be the XML defaults.
     */
    public FirebaseRemoteConfig getRemoteConfig() {
        if (RemoteConfig == null) {
            get_remote_config();
        }
        return RemoteConfig;
    }

    public FirebaseCrashlytics getCrashlytics() {
        return Crashlytics;
    }

    /**
     * Must be called before methods that need an activity; without it banners, interstitials, the
     * rating sheet and the permission request only log and return.
     */
    public void set_activity(AppCompatActivity activity) {
        this.activity = activity;
    }


    private boolean banner_is_shown = true;
    /**
     * Starts at 1 and is reset to 1 each time an interstitial is shown; loadInterstitialAd
     * compares it with interstitialAdShowEvery.
     */
    private Integer user_actions_counter = 1;
    /**
     * Number of user actions an interstitial must wait for; loading is blocked while this value is
     * greater than or equal to the counter.
     */
    private Long interstitialAdShowEvery = 1L;

    public void setInterstitialAdShowEvery(Long interstitialAdShowEvery) {
        this.interstitialAdShowEvery = interstitialAdShowEvery;
    }

    /**
     * Callers bump this after each counted action so the interstitial cool-down in
     * loadInterstitialAd can expire.
     */
    public void userActionCountIncrease() {
        this.user_actions_counter++;
    }

    /**
     * Registers the notification channel with id "default" that uses the bundled raw "microbounce"
     * sound at high importance. Channels exist only on Android O and later, so on older versions
     * only the URI and audio attributes are built and nothing is registered.
     */
    public void set_notification_channel() {
        try {
            Uri defaultSoundUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/microbounce");
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "default";
                String channelName = "Results";
                int importance = NotificationManager.IMPORTANCE_HIGH;

                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                channel.setDescription("Results updates");
                channel.setSound(defaultSoundUri, audioAttributes);

                NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
        } catch (Exception e) {
            // Failures are logged locally and, when tracking is enabled, also sent to Crashlytics;
            // the exception never reaches the caller.
            Log.e("NotificationChannel", "Error creating notification channel: " + e.getMessage());
            if (Crashlytics != null) {
                Crashlytics.log("Error creating notification channel");
                Crashlytics.recordException(e);
            }
        }
    }

    /**
     * Events raised back to the screen: consent prompts, banner and native ad lists with a
     * separate boolean notification for each, and whether an interstitial was shown.
     */
    public interface AdHelperCallback {
        void onConsentNeeded();

        void onBannerAdsLoaded(List<AdView> ads);

        /**
         * setBannerAd sends true right after queuing a new banner and on load failure, and
         * onAdLoaded sends false, so the flag's value depends on which path raised it.
         */
        void onBannerAdsLoaded(boolean is_error);

        void onNativeAdsLoaded(List<NativeAd> ads);

        void onNativeAdsLoaded(boolean is_error);

        void onInterstitialAdComplete(boolean is_shown);
    }

    public int getUserActionCount() {
        return this.user_actions_counter;
    }

    /**
     * Should be set before any ad call, because the interstitial, banner and native paths invoke
     * mCallback without checking for null.
     */
    public void setCallback(AdHelperCallback callback) {
        this.mCallback = callback;
    }

    private AdHelperCallback mCallback;

    /**
     * Reads default SharedPreferences from the given context once; setContext later replaces the
     * context but not this preferences object.
     */
    public AdHelper(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Remembers within this instance that is_first_run recorded the first launch, so repeat calls
     * in the same session still report true.
     */
    private boolean isfirstrun = false;
    private String interstitialAdId = "";
    private String bannerAdId = "";
    /**
     * Banner height in dp, used for both the AdSize and the minimum view height; 250 by default.
     */
    private Long bannerAdHeight = 250L;

    private void initializeOneSignal() {
    }

    /**
     * Turns off Analytics collection but keeps a non-null Analytics instance, so
     * firebase_log_event still calls logEvent; Crashlytics is dropped, so its error reports stop.
     */
    public void disableTracking() {
        Log.d("config", "Disabling tracking.");
        Crashlytics = null;
        Analytics = FirebaseAnalytics.getInstance(context);
        Analytics.setAnalyticsCollectionEnabled(false);
    }


    public void setLoadBanner(boolean loadBanner) {
        this.loadBanner = loadBanner;
    }

    public void setLoadInterstitial(boolean loadInterstitial) {
        this.loadInterstitial = loadInterstitial;
    }

    public void setLoadNative(boolean loadNative) {
        this.loadNative = loadNative;
    }

    /**
     * Replaces the cached instance and starts a new fetch on each call, unlike the lazy getter.
     */
    public void get_remote_config() {
        RemoteConfig = FirebaseRemoteConfig.getInstance();
        fetchRemoteConfig();
    }

    /**
     * Crashlytics is set first so errors in the steps that follow can be recorded. The app_version
     * user property holds the build's version code. Called from checkAdsConsent once consent is
     * granted or not required.
     */
    public void enableTracking() {
        Log.d("config", "Enabling tracking.");
        Crashlytics = FirebaseCrashlytics.getInstance();
        Analytics = FirebaseAnalytics.getInstance(context);
        Analytics.setAnalyticsCollectionEnabled(true);
        Analytics.setUserProperty("app_version", String.valueOf(BuildConfig.VERSION_CODE));
        // Runs before initializeAds, and neither waits for the other, since both only start
        // asynchronous work.
        initializeFirebaseNotifications();
        initializeAds();
        requestNotificationsPermission();
        log_install_conversions();
        log_session_type();
    }

    /**
     * Applies default settings and the XML defaults, then starts fetchAndActivate without waiting;
     * activated values become visible only when that task completes.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default);
        remoteConfig.fetchAndActivate();
    }

    /**
     * Called again when SDK initialization finishes. It does nothing during the ad-free trial or
     * without consent, and starts initialization when the SDK reports it is not ready.
     */
    public void loadAds() {
        if (ad_free_trial()) {
            Log.d("config-ads", "Ads will not load because of ad free trial");
        } else if (!get_eu_consent()) {
            Log.d("config-ads", "No EU consent");
        } else if (adsNotInitialized()) {
            initializeAds();
            Log.d("config-ads", "Ads will not load because ads not initialized");
        }
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Subscribes to one FCM topic per entry of Config.onesignal_tag_map, using the stored
     * preference for each key when one exists and the map's default otherwise. The stored
     * subscribed flag makes later calls return at once.
     */
    private void initializeFirebaseNotifications() {
        Log.i("FCM", "Initializing Firebase notifications");
        try {
            // Once all subscriptions have succeeded this flag is true and the method returns
            // before touching preferences or the network.
            if (get_firebase_topics_subscribed()) {
                return;
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.apply();

            List<Task<Void>> tasks = new ArrayList<>();

            for (Map.Entry<String, Boolean> entry : Config.onesignal_tag_map.entrySet()) {
                String key = entry.getKey();
                boolean shouldSubscribe = entry.getValue();

                // A value the user saved earlier overrides the map default, so an entry defaulting
                // to true but stored as false is not subscribed.
                if (preferences.contains(key)) {
                    shouldSubscribe = preferences.getBoolean(key, false);
                }

                // Writing the resolved value back means later reads of the key find a stored
                // preference even if the user never changed it.
                editor.putBoolean(key, shouldSubscribe);

                if (shouldSubscribe) {
                    Log.i("FCM", "Subscribing to: " + key);
                    // The topic name is the key with a fixed prefix; the key "x", for example,
                    // becomes "app.nationallotto.fl_x".
                    String topic = "app.nationallotto.fl_" + key;

                    Task<Void> task = FirebaseMessaging.getInstance().subscribeToTopic(topic)
                            .addOnSuccessListener(aVoid -> Log.i("FCM", "Subscribed to topic: " + topic))
                            .addOnFailureListener(e -> Log.e("FCM", "Failed to subscribe to topic: " + topic, e));

                    tasks.add(task);
                }
            }

            editor.apply();

            // With no topics to subscribe there is nothing to wait for, so the flag is set at
            // once.
            if (tasks.isEmpty()) {
                set_firebase_topics_subscribed(true);
            } else {
                // The flag is set only when every subscription task succeeds, so one failure
                // leaves it false and the next call tries all topics again.
                Tasks.whenAllSuccess(tasks)
                        .addOnSuccessListener(result -> {
                            Log.i("FCM", "All topic subscriptions completed successfully.");
                            set_firebase_topics_subscribed(true);
                        })
                        .addOnFailureListener(e -> {
                            Log.e("FCM", "Some topic subscriptions failed.", e);
                        });
            }
        } catch (Exception e) {
            Log.e("FCM", "Error initializing Firebase notifications: " + e.getMessage());
            if (Crashlytics != null) {
                Crashlytics.log("Error initializing Firebase notifications");
                Crashlytics.recordException(e);
            }
        }
    }

    /**
     * Skipped during the ad-free trial. Otherwise it registers the test device list before
     * initializing the SDK so that the configuration covers every later request, and on completion
     * it calls loadAds.
     */
    private void initializeAds() {
        if (ad_free_trial()) {
            Log.d("config-ads", "Ads will not load because of ad free trial");
            return;
        }
        List<String> testDeviceIds = new ArrayList<String>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add("13204F3BEC87A606B0AD31FF31BE83DB");
        testDeviceIds.add("c0eb9054-a98d-4936-8b69-b96c6bcbe441");
        testDeviceIds.add("5565DC72327B61E8B8C39EEE15B25378");
        testDeviceIds.add("FE608B9BCA9F1F5F6C71975432607D94");

        // Test device IDs passed here make matching devices receive test ads.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

        // Initialize the Google Mobile Ads SDK
        MobileAds.setRequestConfiguration(configuration);

        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.d("config-ads", "ads initialization complete");
                loadAds();
            }
        });
    }

    /**
     * Treats any exception from getInitializationStatus as "not initialized"; a normal return,
     * whatever status it holds, counts as initialized.
     */
    private boolean adsNotInitialized() {
        boolean status = false;
        try {
            MobileAds.getInitializationStatus();
        } catch (Exception e) {
            Log.d("config-ads", "Ads initialization: " + e.getMessage());
            status = true;
        }
        return status;
    }

    /**
     * Reloads the existing banner view once the SDK is ready. Before initialization, or when no
     * banner view has been built yet, it only sets showBannerAdOnLoad.
     */
    public void showBannerAd() {
        if (adsNotInitialized()) {
            Log.e("config-ads", "Banner ad will show on app start");
            showBannerAdOnLoad = true;
            return;
        } else {
            if (adView == null) {
                Log.e("config-ads", "Banner ad will not show on app start");
                showBannerAdOnLoad = true;
            } else {
                adView.loadAd(adRequest());
            }
        }
    }

    /**
     * Each failed precondition reports false through the callback at once. On the show path, the
     * result comes later from the FullScreenContentCallback attached in loadInterstitialAd.
     */
    public void showInterstitialAd() {
        if (interstitialAd == null) {
            Log.d("config-ads", "Interstitial ad is null");
            mCallback.onInterstitialAdComplete(false);
        } else if (!get_eu_consent()) {
            Log.d("config-ads", "No EU consent");
            mCallback.onInterstitialAdComplete(false);
        } else if (adsNotInitialized()) {
            Log.d("config-ads", "Interstitial - Ads not initialized");
            mCallback.onInterstitialAdComplete(false);
        } else if (activity == null) {
            Log.d("config-ads", "Activity is null");
            mCallback.onInterstitialAdComplete(false);
        } else {
            Log.d("config-ads", "Showing interstitial ad");
            // Showing clears interstitialAd and resets the action counter in
            // onAdShowedFullScreenContent, so a fresh ad must be loaded for the next show.
            interstitialAd.show(activity);
        }
    }

    /**
     * Initializes Zendesk from string resources on each call, sets an anonymous identity and opens
     * the request screen with a fixed subject; any exception is passed only to Crashlytics when
     * tracking is on.
     */
    private void show_contact_form() {
        try {
            Zendesk.INSTANCE.init(context,
                    context.getString(R.string.zendesk_url),
                    context.getString(R.string.zendesk_application_id),
                    context.getString(R.string.zendesk_client_id));

            AnonymousIdentity identity = new AnonymousIdentity();
            Zendesk.INSTANCE.setIdentity(identity);
            Support.INSTANCE.init(Zendesk.INSTANCE);
            RequestActivity.builder()
                    .withRequestSubject("User app feedback")
                    .show(context);

        } catch (Exception e) {
            if (Crashlytics != null) {
                Crashlytics.log("Error when using Zendesk support activity");
                Crashlytics.recordException(e);
            }
        }
    }

    /**
     * Not offered during the ad-free trial or without an activity; the library decides whether its
     * display conditions are met.
     */
    public void askForRating() {
        if (ad_free_trial()) {
            return;
        }
        if (activity == null) {
            Log.d("config-ads", "Activity is null");
        } else {
            try {
                // monitor lets the library track launches for its conditions; the debug force-open
                // switch is turned off so those conditions apply.
                RateBottomSheetManager manager = new RateBottomSheetManager(context);
                manager.setShowAskBottomSheet(true);
                manager.setDebugForceOpenEnable(false);
                // Monitor the app
                manager.monitor();
                // Show the Rate Bottom Sheet (only if conditions are met)
                RateBottomSheet.Companion.showRateBottomSheetIfMeetsConditions(activity, null);
            } catch (Exception e) {
                Log.e("RateBottomSheetManager", "" + e);
                if (Crashlytics != null) {
                    Crashlytics.log("Error when using RateBottomSheetManager");
                    Crashlytics.recordException(e);
                }
            }


        }
    }

    public void setBannerId(String bannerAdId) {
        Log.e("config-ads", "bannerID:" + bannerAdId);

        this.bannerAdId = bannerAdId;
    }

    public void setBannerAdHeight(Long bannerAdHeight) {
        this.bannerAdHeight = bannerAdHeight;
    }

    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    /**
     * Loads at most one interstitial at a time, and only when interstitials are enabled, consent
     * is stored, an ad unit ID is set, the SDK is ready and the action cool-down has passed.
     */
    public void loadInterstitialAd() {
        if (!loadInterstitial) {
            Log.d("config-ads", "Interstitial ads disabled");
        } else if (!get_eu_consent()) {
            Log.d("config-ads", "No EU consent");
        } else if (this.interstitialAdId.equals("")) {
            Log.d("config-ads", "Interstitial ad ID missing");
        } else if (adsNotInitialized()) {
            Log.d("config-ads", "Interstitial- Ads not initialized");
        } else if (interstitialAd != null) {
            Log.d("config-ads", "Interstitial ad is not null");
        } else if (this.interstitialAdShowEvery >= this.user_actions_counter) {
            Log.d("config-ads", "Interstitial ad cooling down. Actions left:" + (this.interstitialAdShowEvery - this.user_actions_counter));
        } else {
            //Load ad
            InterstitialAd.load(context, interstitialAdId, adRequest(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd loadedAd) {

                            // Stored so showInterstitialAd can use it, and so the non-null check
                            // above blocks duplicate loads while it waits.
                            interstitialAd = loadedAd;
                            Log.d("config-ads", "Interstitial ad loaded.");
                            firebase_log_event("interstitial_ad", "load", "success");
                            // Full-screen callbacks link showing back to the screen: dismissal
                            // reports true, and a failure to show reports false.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    mCallback.onInterstitialAdComplete(true);
                                    firebase_log_event("interstitial_ad", "show", "true");
                                    Log.d("config-ads", "The Interstitial was dismissed after beeing shown.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    mCallback.onInterstitialAdComplete(false);
                                    firebase_log_event("interstitial_ad", "show", adError.getMessage());
                                    Log.d("config-ads", "The Interstitial failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    firebase_log_event("interstitial_ad", "show", "closed");
                                    // Clearing the reference here, once the ad is on screen, lets
                                    // the next loadInterstitialAd call fetch a new one.
                                    interstitialAd = null;
                                    // Restarting the counter at 1 begins a new cool-down period.
                                    user_actions_counter = 1;
                                    Log.d("config-ads", "The Interstitial was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error
                            interstitialAd = null;
                            // The numeric error code is sent to Analytics as "error-<code>" so
                            // failures can be grouped.
                            firebase_log_event("interstitial_ad", "load", "error-" + loadAdError.getCode());
                            Log.d("config-ads", "The Interstitial failed to load.");

                        }
                    });
        }
    }

    private long numberOfAds = 1;

    /**
     * A new default request is built for each ad load; no targeting or extras are added.
     */
    private AdRequest adRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Returns null when the URL constructor throws MalformedURLException.
     */
    private URL getAppsPrivacyPolicy() {
        URL url = null;
        try {
            url = new URL("https://www.iubenda.com/privacy-policy/YOUR_POLICY_ID/full-legal");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Banner width is the display width in dp minus 8, and the height is the given dp value; it
     * reads the display from the activity field, not from the context parameter.
     */
    private AdSize getAdSize(Context context, Long adHeight) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 px at density 2.75 gives 392 dp, and the returned size is 384 wide.
        int adWidth = (int) (widthPixels / density);

        // Return a banner size with the width above and the specified height
        return new AdSize(adWidth - 8, adHeight.intValue());
    }

    /**
     * Three-state result: null means consent need was never recorded, otherwise the stored
     * boolean.
     */
    public Boolean get_eu_consent_needed() {
        if (this.preferences.contains("eu_consent_needed")) {
            return this.preferences.getBoolean("eu_consent_needed", false);
        } else {
            return null;
        }
    }

    public void set_eu_consent_needed(Boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("eu_consent_needed", value);
        editor.apply();
    }

    /**
     * Persists whether every FCM topic subscription succeeded; initializeFirebaseNotifications
     * reads it to skip repeat work.
     */
    public void set_firebase_topics_subscribed(Boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("firebase_topics_subscribed_v2", value);
        editor.apply();
        Log.i("firebase", "firebase_topics_subscribed_v2:" + value);
    }

    /**
     * Defaults to false, so a fresh install subscribes on its first tracking start.
     */
    public Boolean get_firebase_topics_subscribed() {
        return this.preferences.getBoolean("firebase_topics_subscribed_v2", false);
    }

    public void set_onesignal_tags_sent(Boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("onesignal_tags_sent", value);
        editor.apply();
        Log.i("onesignal", "onesignal_tags_sent:" + value);
    }

    public Boolean get_onesignal_tags_sent() {
        return this.preferences.getBoolean("onesignal_tags_sent", false);
    }

    public Boolean get_eu_consent() {
        return this.preferences.getBoolean("eu_consent", false);
    }

    /**
     * Besides the consent flag, it writes the fixed string below under the IABTCF_TCString key
     * whether the value is true or false.
     */
    public void set_eu_consent(Boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("eu_consent", value);
        // Stored as is and never parsed by this class.
        editor.putString("IABTCF_TCString", "CQVCxUBQVCxUBAFAAAENCZCAAP_AAAAAAAwII7Nd_X__bX9n-_7_6ft0eY1f9_r37uQzDhfNs-8F3L_W_LwX32E7NF36tq4KmR4ku1bBIQNtHMnUDUmxaolVrzHsak2cpyNKJ_JkknsZe2dYGF9Pn9lD-YKZ7_5_9_f52T_9_9_-39z3_9f___dv_-__-vjf_599n_v9fV_78_Kf9______-____________8AAAAAA.II7Nd_X__bX9n-_7_6ft0eY1f9_r37uQzDhfNs-8F3L_W_LwX32E7NF36tq4KmR4ku1bBIQNtHMnUDUmxaolVrzHsak2cpyNKJ_JkknsZe2dYGF9Pn9lD-YKZ7_5_9_f52T_9_9_-39z3_9f___dv_-__-vjf_599n_v9fV_78_Kf9______-____________8A");
        editor.apply();
    }

    /**
     * The first call on a fresh install stores the current time as the first-run timestamp and
     * returns true. Later instances see the stored value and return false, while the same instance
     * keeps returning true.
     */
    public boolean is_first_run() {
        long timestamp = System.currentTimeMillis();

        if (this.preferences.getLong("pref_first_run_long", 0) == 0) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putLong("pref_first_run_long", timestamp);
            editor.apply();
            this.isfirstrun = true;
            return true;
        } else {
            // Cached from an earlier call on this instance; a new AdHelper starts with false.
            return this.isfirstrun;
        }
    }

    /**
     * True within 86400 seconds (24 hours) of the stored first-run time. With no stored time it
     * falls back to now, so the difference is 0 and the trial counts as active.
     */
    public boolean ad_free_trial() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        long timestamp = System.currentTimeMillis();
        // Reads a fresh preferences instance from the current context instead of the field, so it
        // follows setContext.
        long timestamp_first_run = preferences.getLong("pref_first_run_long", timestamp);
        long timestamp_diff = timestamp - timestamp_first_run;
        long timestamp_time_seconds = timestamp_diff / 1000;
        // Example: first run 90,000,000 ms ago gives 90000 s, which is not below 86400, so the
        // trial has ended.
        return timestamp_time_seconds < 86400;
    }

    /**
     * No-op until enableTracking or disableTracking has created Analytics.
     */
    public void firebase_log_event(String eventName) {
        if (Analytics != null) {
            Analytics.logEvent(eventName, null);
        }
    }

    public void firebase_log_event(String eventName, String parameterName, String parameterValue) {
        if (Analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(parameterName, parameterValue);
            Analytics.logEvent(eventName, bundle);
        }
    }

    /**
     * Sessions within the first 24 hours are not logged as returning.
     */
    public void log_session_type() {
        if (ad_free_trial()) {
            return;
        }
        String event = "returning_session";
        this.firebase_log_event(event);
    }

    /**
     * Runs only when is_first_run reports true. It sends the device's ANDROID_ID to the app's web
     * endpoint and logs unique_install when the body is exactly "true", and returning_install for
     * any other body.
     */
    public void log_install_conversions() {
        if (!is_first_run()) {
            return;
        }
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        RequestQueue queue = Volley.newRequestQueue(context);
        // The ID is appended raw as the final path segment, so a null ID yields the text "null" in
        // the URL.
        String url = Config.web_url + "/store/uid/" + android_id;

// Request a string response from the provided URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response.equals("true")) {
                            firebase_log_event("unique_install");
                        } else {
                            firebase_log_event("returning_install");
                        }

                    }
                }, new Response.ErrorListener() {
            // Network errors are ignored, so neither install event is logged in that case.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

// Add the request to the RequestQueue.
        queue.add(stringRequest);
    }


    private final String nativeAdId = "";
    /**
     * Banner views given to the callback; setBannerAd adds the new view at index 0 and keeps at
     * most one, since it returns early when the list is non-empty.
     */
    private final List<AdView> mAdViews = new ArrayList<>();
    private final List<NativeAd> mNativeAds = new ArrayList<>();
    private long nativeAdSize = 0;
    /**
     * Single pending interstitial; non-null means one is loaded and not yet shown.
     */
    private InterstitialAd interstitialAd = null;
    /**
     * Last banner view built; once set it is never cleared here, so loadBannerAd will not build a
     * replacement.
     */
    private AdView adView = null;
    /**
     * Set by showBannerAd when no banner can be reloaded yet.
     */
    private boolean showBannerAdOnLoad = false;
    private boolean loadBanner = false;
    private boolean loadInterstitial = false;
    private boolean loadNative = false;

    /**
     * Destroys only the first entry before clearing; the native callback below keeps at most one
     * ad in the list, so that entry is the only one.
     */
    private void clearNativeAdsList() {
        if (mNativeAds.size() > 0) {
            mNativeAds.get(0).destroy();
        }
        mNativeAds.clear();
    }

    private void clearBannerAdsList() {
        mAdViews.clear();
    }

    /**
     * Builds and stores the native AdLoader but does not request ads; loadNativeAds does that with
     * the stored count. An empty ID or missing consent leaves any earlier loader unchanged.
     */
    public void setNativeAds(long numberOfAds, String nativeAdId, long nativeAdSize) {
        if (nativeAdId.equals("")) {
            return;
        }
        if (!get_eu_consent()) {
            Log.d("config-ads", "No EU consent");
            return;
        }
        // Both values are saved for loadNativeAds and callers; nativeAdSize is not used for
        // loading.
        this.nativeAdSize = nativeAdSize;
        this.numberOfAds = numberOfAds;
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        // Each delivered ad replaces the previous one, and the callback runs only once the loader
        // has finished the whole batch.
        adLoader = builder.forNativeAd(
                nativeAd -> {
                    clearNativeAdsList();
                    mNativeAds.add(nativeAd);
                    // While more ads of the batch are still loading, this skips the callbacks so
                    // the screen is updated once at the end.
                    if (!adLoader.isLoading()) {
                        mCallback.onNativeAdsLoaded(mNativeAds);
                        mCallback.onNativeAdsLoaded(true);
                    }
                    Log.d("config-ads", "native ads loaded");
                    firebase_log_event("native_ad", "load", "true");
                }).withAdListener(new AdListener() {
            @Override
            public void onAdImpression() {
                super.onAdImpression();
                firebase_log_event("native_ad", "show", "true");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the list is emptied and destroyed before the screen is told, so it
                // never sees a stale ad.
                clearNativeAdsList();
                Log.d("config-ads", "native ads failed:" + loadAdError.getCode());
                firebase_log_event("native_ad", "load", loadAdError.getMessage());
                mCallback.onNativeAdsLoaded(true);
            }
        }).build();
    }

    /**
     * Builds a single banner view and starts its load; the stored ID and height are updated before
     * the loadBanner check, so loadBannerAd can retry with them later.
     */
    public void setBannerAd(String bannerId, long bannerAdHeight) {
        if (bannerId.equals("")) {
            Log.d("config-ads", "Banner ID missing");
            return;
        } else if (activity == null) {
            Log.d("config-ads", "Activity is null");
            return;
        } else if (!get_eu_consent()) {
            Log.d("config-ads", "No EU consent");
            return;
        }
        // Only one banner is kept; a second call while one exists does nothing.
        if (mAdViews.size() > 0) {
            Log.d("config-ads", "Banner already exists.");
            return;
        }
        if (adsNotInitialized()) {
            Log.e("config-ads", "Banner - Ads not initialized");
            return;
        }
        // Saving these lets loadBannerAd rebuild the banner with the same values.
        setBannerId(bannerId);
        setBannerAdHeight(bannerAdHeight);
        if (!loadBanner) {
            Log.e("config-ads", "Banner ad is disabled");
            return;
        }
        // The listener reports loads, failures and impressions to Analytics and the callback.
        AdView ad = new AdView(context);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("config-ads", "adlist contains new ad:" + mAdViews.contains(ad));
                // The view was already added below when the load started, so this check keeps it
                // from being listed twice.
                if (!mAdViews.contains(ad)) {
                    mAdViews.add(0, ad);
                }
                mCallback.onBannerAdsLoaded(mAdViews);
                mCallback.onBannerAdsLoaded(false);

                Log.e("config-ads", "Banner ad loaded.");
                firebase_log_event("banner_ad", "load", "true");         // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.e("config-ads", "Banner ad failed to load: " + adError);
                firebase_log_event("banner_ad", "load", adError.getMessage());
                // Emptying the list on failure lets a later setBannerAd pass its "already exists"
                // check.
                clearBannerAdsList();
                mCallback.onBannerAdsLoaded(true);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.e("config-ads", "Banner ad impression.");
                firebase_log_event("banner_ad", "show", "true");

            }
        });
        ad.setAdUnitId(bannerId);
        ad.setAdSize(getAdSize(context, bannerAdHeight));
        // Minimum height converts the dp height to pixels, for example 250 dp at density 2.75
        // gives 687 px.
        ad.setMinimumHeight((int) (bannerAdHeight * this.activity.getResources().getDisplayMetrics().density));
        // Kept so showBannerAd can reload this view later.
        adView = ad;
        ad.loadAd(adRequest());
        // Added before the load finishes, so the screen gets the view at once and can place it
        // while the ad loads.
        mAdViews.add(0, ad);

        // This early notification hands over the list before the load completes; onAdLoaded and
        // onAdFailedToLoad send the later updates.
        mCallback.onBannerAdsLoaded(mAdViews);
        mCallback.onBannerAdsLoaded(true);
    }


    /**
     * Asks for consent through the callback when none is stored. Otherwise it redelivers an
     * existing banner or builds one from the stored ID and height.
     */
    public void loadBannerAd() {
        if (!get_eu_consent()) {
            if (mCallback != null) {
                mCallback.onConsentNeeded();
            }
            Log.d("config-ads", "No EU consent");
            return;
        }
        if (!loadBanner) {
            Log.e("config-ads", "Banner ad is disabled");
            return;
        }
        if (adsNotInitialized()) {
            Log.e("config-ads", "Banner - Ads not initialized");
            return;
        }
        // An existing banner is handed to the callback again instead of loading another.
        if (mAdViews.size() > 0) {
            Log.d("config-ads", "Too many ads loaded:" + mAdViews.size());
            mCallback.onBannerAdsLoaded(mAdViews);
        } else if (adView == null && loadBanner) {
            Log.e("config-ads", "Banner ad is null");
            setBannerAd(bannerAdId, bannerAdHeight);

        }
    }

    /**
     * Requires setNativeAds to have built the loader first; a loader that is still busy blocks a
     * second request.
     */
    public void loadNativeAds() {
        if (!loadNative) {
            Log.d("config-ads", "native ads are disabled");
        } else if (!get_eu_consent()) {
            Log.d("config-ads", "No EU consent");
        } else if (adLoader == null) {
            Log.d("config-ads", "nativeAds adLoader is null");
        } else if (adLoader.isLoading()) {
            Log.d("config-ads", "native ads is loading");
        } else if (adsNotInitialized()) {
            Log.e("config-ads", "Native - Ads not initialized");
        } else {
            // The stored count of ads to request, 1 by default, is narrowed to int.
            adLoader.loadAds(adRequest(), (int) numberOfAds);
        }
    }

    /**
     * Refreshes UMP consent info and maps it onto the stored flags: REQUIRED or UNKNOWN store
     * consent false and ask the screen for consent. Any other status stores consent true and
     * starts tracking and ads.
     */
    public void checkAdsConsent() {
        Log.v("ads", "Checking ads consent");
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            // UNKNOWN is handled like REQUIRED, so ads stay off until a status is known.
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                set_eu_consent_needed(true);
                set_eu_consent(false);
                if (mCallback != null) {
                    mCallback.onConsentNeeded();
                }
                firebase_log_event("eu_consent", "needed", "true");
                firebase_log_event("eu_consent", "granted", "false");
            } else {
                // Consent is stored before enableTracking so that the ad initialization it starts
                // sees get_eu_consent as true.
                set_eu_consent_needed(false);
                set_eu_consent(true);
                requestNotificationsPermission();
                enableTracking();
                firebase_log_event("eu_consent", "granted", "true");
                firebase_log_event("eu_consent", "needed", "false");

            }
        }, error -> {
            // A failed info update leaves the stored flags unchanged and only prompts the screen.
            if (mCallback != null) {
                mCallback.onConsentNeeded();
            }
            Log.v("ads", "Form error " + error.getMessage());
        });
    }


    /**
     * Requires a non-null activity; it opens MainActivity with a fade and finishes the current
     * activity.
     */
    public void start_main_activity() {
        Intent i;
        i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    /**
     * Skipped without an activity. It asks only when the permission is missing and the device runs
     * Android 13 or later, using request code 1.
     */
    public void requestNotificationsPermission() {
        Log.e("config", "requestNotificationsPermission");
        if (activity == null) {
            Log.e("config", "requestNotificationsPermission: Activity is null");
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            Log.d("FCM", "Permission granted ✅");
        } else {
            Log.d("FCM", "Permission not granted ❌");
            // Request it (Android 13+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // The result arrives in the activity's onRequestPermissionsResult with request
                // code 1.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);

            }
        }
    }

    /**
     * Refreshes consent info, loads the UMP form and shows it; after it closes, only an OBTAINED
     * status stores consent true, and any other status leaves the stored flag unchanged.
     */
    public void displayConsentForm() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        consentInformation.requestConsentInfoUpdate(activity, params, () -> {
            UserMessagingPlatform.loadConsentForm(activity, consentForm -> {
                AdHelper.this.consentForm = consentForm;
                consentForm.show(activity, error -> {
                    // The stored flag is written here, but this path does not start ads or
                    // tracking; that happens through checkAdsConsent.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                        // App can start requesting ads.
                        set_eu_consent(true);
                    }
                });

            }, loadError -> {
                Log.e("config", "form error: " + loadError.getMessage());
            });
        }, error -> {
            Log.v("config", "Form error " + error.getMessage());
        });
    }

    /**
     * Lets other code raise the consent prompt; it does nothing when no callback is set.
     */
    public void runOnConsentNeeded() {
        if (mCallback != null) {
            mCallback.onConsentNeeded();
        }
    }
}
