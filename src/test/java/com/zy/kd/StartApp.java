/*
 * Runs the app from launch to the fourth home tab against a local ExpressServer on port 8765,
 * saving each screen with save. The steps depend on each other in order: the splash must load
 * until the privacy dialog shows, the agree tap makes the splash start HomeActivity, and that
 * recorded intent is used to build the home screen whose tabs are then selected. Each wait goes
 * through idle, so server replies (real threads) and timed UI work (looper clock) have both run
 * before the next step.
 */
package com.zy.kd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.ExpressServer;

/**
 * The start: runs the app under Robolectric as a new user would (splash, privacy dialog, agree,
 * home and its four tabs), saves a PNG of each screen to target/screens/ and prints its texts.
 * Run by the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ExpressServer.start(8765);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Half a second in, the splash is still loading when it is captured.
        idle(Duration.ofMillis(500));
        save("1-splash", splash.getWindow().getDecorView());
        // Six seconds of looper time are needed before the splash shows the privacy dialog, which
        // getLatestDialog then returns.
        idle(Duration.ofSeconds(6));
        Dialog privacy = ShadowDialog.getLatestDialog();
        save("2-privacy", privacy.getWindow().getDecorView());
        // The agree button is found by its exact text anywhere under the dialog's decor view.
        click(privacy.getWindow().getDecorView(), "同意");
        idle(Duration.ofSeconds(1));
        // Robolectric only records the intent the splash starts, so HomeActivity is built from
        // that intent here to receive the same extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle(Duration.ofSeconds(1));
        String[] tabs = {"3-home", "4-sites", "5-price", "6-my"};
        for (int i = 0; i < tabs.length; i++) {
            home.selectTab(i);
            idle(Duration.ofSeconds(1));
            save(tabs[i], home.getWindow().getDecorView());
        }
    }

    /** Lets the server's answers arrive (real time) and the app's clock run (looper time). */
    private static void idle(Duration d) throws InterruptedException {
        // Ten slices of 100 ms real sleep, each followed by a tenth of d on the looper clock; for
        // example, 6 s becomes ten 600 ms steps in about one real second.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(d.dividedBy(10));
        }
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals text exactly. It stops
     * at the first performClick that returns true and returns false when nothing matched.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void texts(View v, StringBuilder out) {
        // A hidden view, or one with no visible area on screen, is skipped together with its
        // children, so only texts a user could see are printed.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void save(String name, View decor) throws Exception {
        // 720 x 1280 px is 360 x 640 dp at the xhdpi factor of 2, matching the Config qualifiers.
        int w = 720, h = 1280;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A mid-grey fill first, so transparent parts of the window show in the PNG.
        bm.eraseColor(0xFF808080);
        decor.draw(new Canvas(bm));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens on the first save.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        StringBuilder sb = new StringBuilder();
        texts(decor, sb);
        // The texts follow the path, each prefixed with " | ".
        System.out.println("screen " + name + " -> " + out.getPath() + sb);
    }
}
