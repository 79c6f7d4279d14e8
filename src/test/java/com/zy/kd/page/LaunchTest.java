/*
 * Tests the consent flow through SplashActivity and HomeActivity. The splash fills its progress
 * bar over looper time, then shows PrivacyDialog. Agreeing stores consent and starts HomeActivity,
 * while disagreeing finishes the activity. ConsentChecker's answer lasts for the rest of a test,
 * so later launches in the same test skip the dialog. This is proved by counting
 * ShadowDialog.getShownDialogs before and after.
 */
package com.zy.kd.page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.kd.R;

import consent.ConsentChecker;
import dialog.PrivacyDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Launch and consent, through SplashActivity and HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Six seconds of looper time let the loading finish, so the dialog or the next activity is
        // already there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return splash;
    }

    /** Clicks the two links of the dialog's text and returns the WebActivity types they open. */
    private static int[] clickLinks(Activity activity, Dialog dialog) {
        TextView content = dialog.findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Types are collected in span order; these tests expect exactly two links, giving 0 then
        // 1.
        int[] types = new int[links.length];
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(content);
            // Each link must start one WebActivity, which is taken from the queue before the next
            // link is clicked.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            types[i] = intent.getIntExtra("type", -1);
        }
        return types;
    }

    @Test
    public void firstRunLoadsThenAsks_agreeGoesHome_laterRunSkipsDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar bar = splash.findViewById(R.id.progressLine);
        // The bar is on screen as soon as the splash is set up.
        assertTrue(bar.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(100, bar.getProgress());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        // Until the user chooses, the splash starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.tvAgree).performClick();
        // The idle runs the work the agree tap posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConsentChecker.isAgreed());
        assertFalse(dialog.isShowing());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Counted before the second launch, so an equal count afterwards shows that no dialog was
        // shown.
        int shown = ShadowDialog.getShownDialogs().size();
        SplashActivity later = launch();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    @Test
    public void splashDestroyedWhileLoadingOpensNothingLater() {
        ShadowChoreographer.setPaused(true); // frames wait for the clock, so the bar is still loading
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // After one second the splash is destroyed while still loading. The six seconds that
        // follow would otherwise finish loading and show the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SplashActivity splash = controller.pause().stop().destroy().get();
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void linksOpenAgreementAndPolicy_disagreeCloses() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The links open WebActivity with type 0 first and type 1 second.
        assertArrayEquals(new int[] {0, 1}, clickLinks(splash, dialog));
        dialog.findViewById(R.id.tvDisagree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Disagreeing stores no consent.
        assertFalse(ConsentChecker.isAgreed());
    }

    @Test
    public void homeAsksAgainWithoutConsent_disagreeCloses_agreeKeepsConsent_backCloses() {
        // No consent has been given in this test, so setup shows the dialog.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertArrayEquals(new int[] {0, 1}, clickLinks(home, dialog));
        dialog.findViewById(R.id.tvDisagree).performClick();
        assertTrue(home.isFinishing());

        // The earlier disagreement stored nothing, so a second HomeActivity asks again.
        HomeActivity asked = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        assertTrue(ConsentChecker.isAgreed());
        assertFalse(asked.isFinishing());
        int shown = ShadowDialog.getShownDialogs().size();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertFalse(again.isFinishing());
        // Once consent exists and no dialog is shown, back finishes the home screen.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
