/*
 * Runs the app from end to end in one Robolectric test and keeps a picture of the result. It
 * starts the feed server with the bundled draws and points Config.web_url at it. It launches the
 * splash with a launcher intent and follows the splash's started intent into MainActivity. Once
 * draws arrive and the looper has run 1 s, it draws the decor view into a bitmap and writes
 * target/main-screen.png. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.evvotor.lotto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

import feed.FeedServer;

/**
 * The app's host here (start: mvn -B test -Dtest=AppHost): starts the feed stand-in on this
 * machine, prints the app's log, launches SplashActivity as the launcher does, follows it into MainActivity and saves the
 * main screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        // The app's log goes to standard output.
        ShadowLog.stream = System.out;
        FeedServer feed = new FeedServer(FeedServer.bundledDraws()).start(0);
        // Set before any activity is built, since loadContent reads it when it builds the URL.
        com.evvotor.lotto.utils.Config.web_url = feed.baseUrl();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Looping.until(splash::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Looping.until(() -> !main.getLottoItems().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View screen = main.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + main.getLottoItems().size() + " rows from " + feed.baseUrl() + ", saved to target/main-screen.png");
        feed.stop();
    }
}
