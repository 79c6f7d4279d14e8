/*
 * Checks that LoadingProgressView keeps progress within 0 to 1. It also checks that startAnimation
 * resets progress to 0, that progress then climbs without going down and ends at exactly 1, and
 * that the end listener fires. The animation's frames run when the paused main looper is idled.
 */
package com.zy.kd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingProgressViewTest {
    @Test
    public void progressIsClampedToZeroToOne() {
        LoadingProgressView view = new LoadingProgressView(RuntimeEnvironment.getApplication());
        view.setProgress(1.3f);
        // 1.3 clamps to 1, −0.2 clamps to 0, and the in-range 0.4 is kept as it is.
        assertEquals(1f, view.progress, 0f);
        view.setProgress(-0.2f);
        assertEquals(0f, view.progress, 0f);
        view.setProgress(0.4f);
        assertEquals(0.4f, view.progress, 0f);
    }

    @Test
    public void animationRunsFromZeroToOne() {
        LoadingProgressView view = new LoadingProgressView(RuntimeEnvironment.getApplication());
        boolean[] ended = {false};
        view.setAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        view.setProgress(0.8f);
        view.startAnimation();
        // Starting the animation resets progress to 0, whatever value was set before.
        assertEquals(0f, view.progress, 0f);
        List<Float> seen = new ArrayList<>();
        // Added after start but before the looper runs, so the listener sees every frame.
        view.animator.addUpdateListener(animation -> seen.add(view.progress));
        // Idling runs the animator's frames through to its end, which also fires onAnimationEnd.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 1; i < seen.size(); i++) {
            assertTrue(seen.get(i) >= seen.get(i - 1));
        }
        // At least one middle value shows the progress moved in steps and did not jump straight
        // from 0 to 1.
        assertTrue(seen.stream().anyMatch(p -> p > 0.2f && p < 0.8f));
        assertEquals(1f, seen.get(seen.size() - 1), 0f);
        assertTrue(ended[0]);
    }
}
