/*
 * Robolectric tests that drive MainActivity through its menu into the number generator and the
 * profile screen. Each test starts from launch, which builds the activity and loops until the list
 * loaded from the feed rule is non-empty. Generator tests click a game row's moreResults button
 * and idle the main looper for ten seconds. They then read every ball back through the ball helper
 * and check its range and that no number repeats. The profile test only checks that the picture
 * and four controls show.
 */
package com.evvotor.lotto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public final Feed feed = new Feed();

    private MainActivity main;

    @Before
    public void launch() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Looping.until(() -> !main.getLottoItems().isEmpty());
    }

    private int ball(View row, int id) {
        ImageView ball = row.findViewById(id);
        // Recovers the shown number from the resource the drawable was created from: for an entry
        // named ball_yellow_17 the prefix is cut off and 17 is parsed, so a ball set from any
        // other resource fails the parse.
        String name = main.getResources().getResourceEntryName(shadowOf(ball.getDrawable()).getCreatedFromResId());
        return Integer.parseInt(name.substring("ball_yellow_".length()));
    }

    @Test
    public void generatorDrawsDistinctNumbersInsideTheGamesRanges() {
        shadowOf(main).clickMenuItem(R.id.action_generator);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals("one row per game of the kept feed", 10, list.getAdapter().getItemCount());

        // RecyclerView only has view holders for laid-out rows, so row 5 is scrolled into view and
        // the looper idled before it is looked up; otherwise findViewHolderForAdapterPosition
        // could return null.
        list.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        View powerball = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("Generate Powerball numbers", ((TextView) powerball.findViewById(R.id.moreResults)).getText().toString());
        powerball.findViewById(R.id.moreResults).performClick();
        // Runs main-looper work posted up to ten seconds after the click, so the balls are read
        // only after any delayed updates have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Set<Integer> numbers = new HashSet<>();
        int[] main_balls = {R.id.ball1, R.id.ball2, R.id.ball3, R.id.ball4, R.id.ball5};
        for (int id : main_balls) {
            int number = ball(powerball, id);
            assertTrue(number >= 1 && number <= 69);
            numbers.add(number);
        }
        assertEquals("distinct", 5, numbers.size());
        int bonus = ball(powerball, R.id.ball6);
        assertTrue("bonus from 1..26, got " + bonus, bonus >= 1 && bonus <= 26);
    }

    @Test
    public void generatorWithoutASeparatorDrawsEveryBallFromTheMainRange() throws Exception {
        // Serves a single Powerball draw whose separator position is null instead of 5, so the app
        // gets no split between main and bonus balls.
        feed.server.setDraws("[" + ResultsTest.POWERBALL.replace("\"ballSeparatorPosition\":5", "\"ballSeparatorPosition\":null") + "]");
        main.loadContent(0);
        // Waits for the reload to replace the ten games with the one served draw.
        Looping.until(() -> main.getLottoItems().size() == 1);
        shadowOf(main).clickMenuItem(R.id.action_generator);
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.moreResults).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Set<Integer> numbers = new HashSet<>();
        for (int id : new int[]{R.id.ball1, R.id.ball2, R.id.ball3, R.id.ball4, R.id.ball5, R.id.ball6}) {
            numbers.add(ball(row, id));
        }
        // With no separator the sixth ball must also differ from the first five and stay inside
        // 1..69.
        assertEquals("distinct", 6, numbers.size());
        assertTrue(numbers.stream().allMatch(n -> n >= 1 && n <= 69));
    }

    @Test
    public void profileScreenOpens() {
        shadowOf(main).clickMenuItem(R.id.action_profile);
        shadowOf(Looper.getMainLooper()).idle();
        View profile = main.findViewById(R.id.profile_view);
        assertNotNull(((ImageView) profile.findViewById(R.id.profile_pic)).getDrawable());
        for (int id : new int[]{R.id.regName, R.id.regMail, R.id.profile_action_update, R.id.profile_action_logout}) {
            assertEquals(View.VISIBLE, profile.findViewById(id).getVisibility());
        }
    }
}
