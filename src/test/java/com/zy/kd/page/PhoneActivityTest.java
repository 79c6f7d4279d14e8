/*
 * Checks that each of PhoneActivity's three tabs binds its own courier list, and that tapping a
 * row opens CallDialog with that row's number, whose confirm button starts ACTION_DIAL. row() and
 * text() are helpers that PhotoActivityTest and ServiceActivityTest also use. row() runs pending
 * main-looper work, then forces a 1080×4000 measure and layout, so the RecyclerView creates child
 * views without a window drawing them.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.kd.R;
import com.zy.kd.bean.PhoneBean;

import dialog.CallDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

    /** Lays the list out and returns its row views. */
    static View row(RecyclerView rv, int i) {
        // Pending posted work such as adapter updates runs first, so the layout pass sees the
        // current data.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // i indexes attached children, not adapter positions; the two match only while the list is
        // unscrolled and row i fits in the 4000 px height.
        return rv.getChildAt(i);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsItsCouriersAndATapDialsTheNumber() {
        PhoneActivity a = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        TextView[] tabs = {a.binding.tvTab1, a.binding.tvTab2, a.binding.tvTab3};
        List<?>[] lists = {a.domesticList, a.internationalList, a.regionalList};
        // Tab 0 is visited last, so every tab is checked after switching to it from another tab.
        for (int t : new int[]{1, 2, 0}) {
            tabs[t].performClick();
            List<PhoneBean> list = (List<PhoneBean>) lists[t];
            assertEquals(list.size(), a.binding.recyCler.getAdapter().getItemCount());
            // The child at index 1 is compared with list element 1, so each of the three lists
            // needs at least two entries.
            View row = row(a.binding.recyCler, 1);
            assertEquals(list.get(1).getName(), text(row, R.id.tv_name));
            assertEquals(list.get(1).getPhone(), text(row, R.id.tv_phone));

            row.performClick();
            CallDialog dialog = (CallDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(list.get(1).getPhone(), text(dialog.getWindow().getDecorView(), R.id.tvPhone));
            dialog.findViewById(R.id.tvG).performClick();
            Intent dial = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dial intent carries the row's number as a tel: URI and does not place the call
            // itself.
            assertEquals("tel:" + list.get(1).getPhone(), dial.getDataString());
            // Closed before the next tab, so each iteration starts with no dialog on screen.
            dialog.dismiss();
        }
    }
}
