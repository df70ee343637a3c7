/*
 * Tests MainActivity's result list against the local feed. The tests cover the home list and how a
 * row binds, the offline fallback order, a game's list with back and new-intent navigation,
 * headers for a game with two titles, an empty feed, and pull to refresh. launch waits for draws
 * to appear, while loadAndWait waits only for the spinner to end, since a load can leave the list
 * as it was. row scrolls a position into place and idles so that its view holder exists.
 */
package com.evvotor.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotor.lotto.Fragments.LottoFragment;
import com.evvotor.lotto.utils.CommonUtils;
import com.evvotor.lotto.utils.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import feed.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    @Rule
    public final Feed feed = new Feed();

    /**
     * The element at index 16 of the feed split on newlines, with its trailing comma removed so it
     * can stand alone inside brackets.
     */
    static final String POWERBALL = FeedServer.bundledDraws().split("\n")[16].replaceAll(",$", "");

    private MainActivity main;

    private void launch(Intent intent) throws Exception {
        // A null intent starts the activity with no game_id, so the home list loads.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Looping.until(() -> !main.getLottoItems().isEmpty());
    }

    private void loadAndWait(int gameId) throws Exception {
        main.loadContent(gameId);
        // Waiting for the spinner covers loads that change nothing, which an items check could not
        // see.
        Looping.until(() -> !CommonUtils.isLoading());
    }

    private View row(int position) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, which is why
        // the scroll and idle come first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Draw item(int position) {
        // The cast holds only for draws, which come before any banners.
        return (Draw) main.getLottoItems().get(position);
    }

    @Test
    public void homeListShowsTheNewestDrawOfEveryGame() throws Exception {
        launch(null);
        assertEquals(10, main.getLottoItems().size());
        assertEquals(0, main.getGameId());
        // A good response is stored under its full URL.
        assertNotNull("kept for offline use", main.get_data_local(Config.web_url + Config.web_url_all));

        View powerball = row(5);
        assertEquals("Powerball", ((TextView) powerball.findViewById(R.id.title)).getText().toString());
        // The frame's colour is looked up in Config.game_color by the game's title.
        assertEquals((int) Config.game_color.get("Powerball"), ((ColorDrawable) powerball.findViewById(R.id.thumbnail_frame).getBackground()).getColor());
        assertNotNull(((ImageView) powerball.findViewById(R.id.thumbnail_logo)).getDrawable());
        assertEquals(R.drawable.ball_yellow_8, shadowOf(((ImageView) powerball.findViewById(R.id.ball1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ball_yellow_18, shadowOf(((ImageView) powerball.findViewById(R.id.ball6)).getDrawable()).getCreatedFromResId());
        // This draw has six balls: the sixth frame shows, the seventh is gone and a separator
        // follows the fifth.
        assertEquals(View.VISIBLE, powerball.findViewById(R.id.ball6_frame).getVisibility());
        assertEquals(View.GONE, powerball.findViewById(R.id.ball7_frame).getVisibility());
        assertEquals(View.VISIBLE, powerball.findViewById(R.id.separator_after_5).getVisibility());
        assertEquals("PB", ((TextView) powerball.findViewById(R.id.ball6_name)).getText().toString());
        assertEquals("Main draw | $86M", ((TextView) powerball.findViewById(R.id.newsTitle)).getText().toString());
        assertEquals("May 16, 2026", ((TextView) powerball.findViewById(R.id.drawDate)).getText().toString());
        assertEquals("Show all Powerball results", ((TextView) powerball.findViewById(R.id.moreResults)).getText().toString());
    }

    @Test
    public void offlineListComesFromTheKeptBodyElseTheDefaultData() throws Exception {
        // A one-draw feed makes the stored body (1 item) easy to tell apart from the default data
        // (10 items).
        feed.server.setDraws("[" + POWERBALL + "]");
        launch(null);
        // With the server stopped, every later load takes the offline path.
        feed.server.stop();

        loadAndWait(0);
        assertEquals("the body kept under the URL", 1, main.getLottoItems().size());

        loadAndWait(137);
        // Nothing is stored for game 137, so the offline path passes null and game_id stays 0.
        assertEquals("nothing kept for the game: the list stays", 0, main.getGameId());

        // With preferences cleared, the home list falls back to Config.default_data.
        PreferenceManager.getDefaultSharedPreferences(main).edit().clear().commit();
        loadAndWait(0);
        assertEquals("the default data", 10, main.getLottoItems().size());
        assertEquals("CASH POP", item(9).getTitle());
    }

    @Test
    public void aGamesDrawsShowNewestFirstAndBackReturnsHome() throws Exception {
        launch(null);
        row(5).performClick();
        // Clicking the row ends with game 137 loaded.
        Looping.until(() -> main.getGameId() == 137);
        assertEquals(3, main.getLottoItems().size());
        assertEquals("May 16, 2026", item(0).getDate());
        assertEquals("May 11, 2026", item(2).getDate());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.thumbnail_frame).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.moreResults).getVisibility());
        // Only the first row carries the game header.
        assertEquals("header on the newest draw only", View.GONE, row(1).findViewById(R.id.thumbnail_frame).getVisibility());

        // From a game's list, back reloads the home list without leaving the activity.
        main.onBackPressed();
        Looping.until(() -> main.getGameId() == 0);
        assertEquals(10, main.getLottoItems().size());

        // A new intent with an extra acts like a notification tap for game 136.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("game_id", 136));
        Looping.until(() -> main.getGameId() == 136);
        assertEquals("Mega Millions", item(0).getTitle());
    }

    @Test
    public void aGameOfTwoTitlesShowsEachHeaderOnItsNewestDraw() throws Exception {
        // Renaming every 136 to 137 puts two titles into game 137's feed.
        feed.server.setDraws(FeedServer.bundledDraws().replace("\"gameId\":136", "\"gameId\":137"));
        launch(new Intent().putExtra("game_id", 137));
        // Newest first by date: Powerball, Mega Millions, Powerball, Mega Millions, ...
        assertEquals("Mega Millions", item(1).getTitle());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.thumbnail_frame).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.thumbnail_frame).getVisibility());
        assertEquals("an older Powerball draw", View.GONE, row(2).findViewById(R.id.thumbnail_frame).getVisibility());
        // Row 5 is an older draw, so its header is hidden.
        assertEquals(View.GONE, row(5).findViewById(R.id.thumbnail_frame).getVisibility());
        // Returning to row 2 checks that a recycled holder does not keep a visible header.
        assertEquals("scrolled back up", View.GONE, row(2).findViewById(R.id.thumbnail_frame).getVisibility());
    }

    @Test
    public void anEmptyFeedShowsNoRowsOnTheHomeListOrTheGenerator() throws Exception {
        // "[]" passes the array check, so the load succeeds with zero draws.
        feed.server.setDraws("[]");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The items stay empty, so only the end of loading can be waited for.
        Looping.until(() -> !CommonUtils.isLoading());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());

        shadowOf(main).clickMenuItem(R.id.action_generator);
        shadowOf(Looper.getMainLooper()).idle();
        // The generator screen has a list of its own, so it is looked up again after the replace.
        list = main.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshKeepsTheSameDrawsAndShowsANewOne() throws Exception {
        launch(null);
        LottoFragment fragment = (LottoFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        Object shown = fragment.getLottoItems().get(5);

        SwipeRefreshLayout refresh = main.findViewById(R.id.pullRefreshLayout);
        swipeDown(refresh);
        // The same object means the list was not rebuilt.
        assertSame("the same draws leave the list as it is", shown, fragment.getLottoItems().get(5));
        assertEquals(false, refresh.isRefreshing());

        // A newer copy of the draw with a new date and id; substring(1) drops the feed's opening
        // bracket so the copy goes first.
        String newer = POWERBALL.replace("May 16, 2026", "May 20, 2026").replace("26051615085110249", "26052015085110249");
        feed.server.setDraws("[" + newer + "," + FeedServer.bundledDraws().substring(1));
        swipeDown(refresh);
        assertEquals("a new draw replaces the list", "26052015085110249", ((Draw) fragment.getLottoItems().get(0)).getId());
        assertEquals(false, refresh.isRefreshing());
    }

    private void swipeDown(SwipeRefreshLayout refresh) throws Exception {
        // What a swipe ends in: the spinner turns and the layout calls its refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on here, so the check afterwards shows that the load turned it
        // off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Looping.until(() -> !CommonUtils.isLoading());
    }
}
