/*
 * Runs AdHelper the way MainActivity drives it, after a real splash-to-main launch against the
 * local feed, with EU consent stored and the ad-free trial running. setUp stores consent, sets the
 * rating sheet's counters, waits for the splash to finish, starts MainActivity from the intent the
 * splash launched and waits for the draws. The tests check that the trial loads no ads and no
 * rating, that a withdrawn consent brings up the form and row clicks still open games, that
 * analytics stop after disableTracking, and that a native ad binds as row 2.
 */
package com.evvotor.lotto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotor.lotto.Fragments.LottoFragment;
import com.evvotor.lotto.utils.AdHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 12 and 13: AdHelper as MainActivity drives it, inside the 24 h ad-free trial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Before each test, the Feed rule starts the local draw server and points Config.web_url at
     * it.
     */
    @Rule
    public final Feed feed = new Feed();

    private AdHelper helper;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Clears earlier logs so that loggedX sees only this test's entries.
        ShadowLog.reset();
        helper = App.get_helper();
        // Stored before the splash starts, since the splash acts on the stored consent.
        helper.set_eu_consent(true);
        // The rating sheet's own conditions (5 launches, 3 days) are met: only the trial holds it back.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_bottom_sheet_stand_in", 0).edit()
                .putInt("launch_count", 9).putLong("install_time", System.currentTimeMillis() - 400_000_000L).commit();
        // With consent stored, the splash enables tracking (which starts the trial) and opens MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes asynchronously, so the main looper is run until it does.
        Looping.until(splash::isFinishing);
        // Starting from the splash's own next intent keeps the extras the same as in a real
        // launch.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Volley answers on its own threads, so this waits until the draws reach the list.
        Looping.until(() -> !main.getLottoItems().isEmpty());
        idle();
    }

    private static void idle() {
        // Moves the paused main looper's clock ahead 1 s, running everything posted within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private LottoFragment fragment() {
        return (LottoFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void trialLoadsNoAdAndNoRatingDespiteConsent() {
        assertTrue(helper.ad_free_trial());
        List<Object> items = new ArrayList<>(main.getLottoItems());
        items.addAll(fragment().getLottoItems());
        // Both the activity's list and the fragment's list are checked for ad objects.
        assertTrue(items.stream().noneMatch(o -> o instanceof AdView || o instanceof NativeAd));
        // MobileAds throws IllegalStateException here because the SDK was never initialised.
        assertThrows(IllegalStateException.class, MobileAds::getInitializationStatus);
        // The newest dialog is still the loading one, so no rating dialog came after it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void consentAndAdIdRulesLoadNothingAndRowClicksStillLoadGames() throws Exception {
        helper.setBannerAd("", 250);
        // With consent withdrawn, asking for a banner brings up the consent form instead.
        helper.set_eu_consent(false);
        helper.setBannerAd("ca-app-pub-3940256099942544/6300978111", 250);
        helper.loadBannerAd();
        idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Consent", form.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Declining leaves consent off for the clicks that follow.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Past interstitial_ad_show_every (3) actions, a loaded interstitial would hold the next click.
        for (int gameId : new int[]{145, 144, 143, 142, 138}) {
            main.onGameClick(gameId);
            // Each click must end on that game's list, so nothing may hold back
            // onInterstitialAdComplete.
            Looping.until(() -> main.getGameId() == gameId);
        }
        idle();
        // Even after the clicks, no banner reached the list.
        assertTrue(main.getLottoItems().stream().noneMatch(o -> o instanceof AdView));
    }

    @Test
    public void revokedConsentTurnsAnalyticsOff() {
        // Before disableTracking, the event shows up in Firebase Analytics' "FA" log tag;
        // afterwards it does not.
        helper.firebase_log_event("x");
        assertTrue(loggedX());
        ShadowLog.reset();
        helper.disableTracking();
        helper.firebase_log_event("x");
        assertFalse(loggedX());
    }

    private static boolean loggedX() {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("Logging event: x"));
    }

    @Test
    public void nativeAdRowBindsAtPositionTwo() {
        // A minimal NativeAd goes straight into the callback, with no network involved.
        main.onNativeAdsLoaded(List.of(new NativeAd() {
            @Override
            public void destroy() {
            }
        }));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(2);
        // Scrolling and then idling lays out row 2, so its holder can be found.
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertTrue(row instanceof BannerAdViewHolder);
        // The ad row's view type must differ from the draw row above it.
        assertNotEquals(list.getAdapter().getItemViewType(1), row.getItemViewType());
    }
}
