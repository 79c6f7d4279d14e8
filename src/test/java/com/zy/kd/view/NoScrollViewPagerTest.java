/*
 * Checks that NoScrollViewPager ignores a left swipe until setScroll(true) and then moves one
 * page. A three-page adapter of blank Views gives the pager somewhere to go. The pager is set as
 * the activity's content and the looper is idled, so it has a width before swipeLeft scales the
 * touch positions by it.
 */
package com.zy.kd.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoScrollViewPagerTest {
    @Test
    public void swipePagesOnlyAfterSetScrollTrue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        // A minimal adapter: each page is a blank View added to the container, and the View itself
        // is the page key.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // The layout pass gives the pager a nonzero width; without it every swipe x would be 0.
        shadowOf(Looper.getMainLooper()).idle();

        swipeLeft(pager);
        // Scrolling is off by default, so the same swipe leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());
        pager.setScroll(true);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    private static void swipeLeft(View view) {
        long start = SystemClock.uptimeMillis();
        int width = view.getWidth();
        // Fractions of the width from right to left: 0.9 down to 0.1 moves 80% of the width, well
        // past a small drag.
        float[] xs = {0.9f, 0.85f, 0.6f, 0.35f, 0.1f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Events are 10 ms apart, and all share the down time start as one gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, action, xs[i] * width, 100, 0));
        }
        // UP lands at the last MOVE's x, 60 ms after the down, which ends the gesture so the pager
        // can settle on a page.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, 0.1f * width, 100, 0));
    }
}
