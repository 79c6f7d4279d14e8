/*
 * A ViewPager that ignores swipe gestures unless setScroll(true) is called. Its one-argument
 * setCurrentItem always switches pages without animation.
 */
package com.zy.kd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This defaults to false, so swiping is off until setScroll(true).
     */
    public boolean scrollEnabled;

    @Override
    public void setCurrentItem(int item) {
        // This jumps without animation. Callers that want a smooth scroll use the two-argument
        // form.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }else {
            // Not intercepting leaves the touches to child views.
            return false;
        }
    }

    public boolean onTouchEvent(MotionEvent ev){
        if(scrollEnabled) {
            return super.onTouchEvent(ev);
        }else {
            // Returning true consumes the event so it doesn't bubble to parents, while the pager
            // itself does not move.
            return true;
        }
    }

    public void setScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
