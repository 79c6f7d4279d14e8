/*
 * Taps the four tab rows in a fixed order. After each tap it checks the pager page, every tab's
 * text colour and icon resource, and how many tab events EventTracker has logged.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zy.kd.R;

import helper.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * ShadowLog keeps all log lines of the test, so the count for a tab only grows and is compared
     * before and after each tap.
     */
    private static long tracked(int tab) {
        return ShadowLog.getLogsForTag("EventTracker").stream()
                .filter(l -> l.msg.equals("event: tab_page_" + tab)).count();
    }

    @Test
    public void tabTapSwitchesPageColoursIconsAndTracksOnlyChanges() {
        AppHelper.onPrivacyAgreed();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup[] rows = {home.binding.linearTab1, home.binding.linearTab2, home.binding.linearTab3, home.binding.linearTab4};
        int[] on = {R.drawable.icon_h1, R.drawable.icon_h2, R.drawable.icon_h3, R.drawable.icon_h4};
        int[] off = {R.drawable.icon_h11, R.drawable.icon_h22, R.drawable.icon_h33, R.drawable.icon_h44};
        int blue = ContextCompat.getColor(home, R.color.color_3d78fe);
        int grey = ContextCompat.getColor(home, R.color.color_999999);
        // Taps tabs 0, 2, 2, 1, 3 and 0 in turn.
        for (int sel : new int[]{0, 2, 2, 1, 3, 0}) {
            long before = tracked(sel);
            // Read before the click, because the click updates currentTab.
            boolean change = home.currentTab != sel;
            rows[sel].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sel, home.binding.viewPager.getCurrentItem());
            for (int i = 0; i < 4; i++) {
                assertEquals(i == sel ? blue : grey, home.tabTexts.get(i).getCurrentTextColor());
                // getCreatedFromResId gives the drawable resource the icon background was loaded
                // from.
                assertEquals(i == sel ? on[i] : off[i], shadowOf(home.tabIcons.get(i).getBackground()).getCreatedFromResId());
            }
            // the first tap on tab 0 and the second tap on tab 2 are no change
            assertEquals(before + (change ? 1 : 0), tracked(sel));
        }
    }
}
