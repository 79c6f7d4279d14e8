/*
 * Runs tracking lookups through SearchActivity, then opens HomeActivity and checks what its first
 * fragment shows: the count on each status tab, the row order, filtering by tab, the empty view
 * and the tap that reopens a result. home() records the privacy agreement, builds HomeActivity and
 * waits until the fragment's dataList is non-null. shown() then reads the tracking numbers from
 * the adapter in display order. ExpressServer is started on port 8765 once, before any test in the
 * class.
 */
package com.zy.kd.page;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.zy.kd.R;
import com.zy.kd.Wait;
import com.zy.kd.bean.HomeListBean;
import com.zy.kd.databinding.FragmentHomeBinding;
import com.zy.kd.fragment.HomeFragment;

import helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ExpressServer;

/** My parcels (HomeFragment in HomeActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyParcelsTest {

    @BeforeClass
    public static void server() {
        // Runs once in @BeforeClass, so the server is up before the first test method.
        ExpressServer.start(8765);
    }

    private static HomeFragment home() {
        // Recorded before HomeActivity is built, so the agreement is already in place when the
        // activity is created.
        AppHelper.onPrivacyAgreed();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment f = (HomeFragment) home.fragments.get(0);
        // dataList is not filled at once, so asserting before it is non-null would read an empty
        // adapter.
        Wait.until(() -> f.dataList != null);
        return f;
    }

    private static List<String> shown(HomeFragment f) {
        List<String> numbers = new ArrayList<>();
        // Numbers are collected in adapter order, so list comparisons check display order as well
        // as membership.
        for (HomeListBean.DataBean.DetailListBean d : f.homeListAdapter.getData()) numbers.add(d.getKdNo());
        return numbers;
    }

    @Test
    public void lookupsShowUnderTheirStatusTabsAndATapOpensTheResult() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Each entry is a number and a phone; only the SF number is given one, and the later tap
        // on its row reuses it.
        String[][] lookups = {{"YT1234567890", ""}, {"731234567890", ""}, {"SF1234567890", "1234"}};
        for (String[] l : lookups) {
            s.runQuery(l[0], l[1]);
            // Waiting for SearchResultActivity to start proves each lookup finished before the
            // next one runs, and it consumes that intent.
            TrackTest.started(s);
        }
        HomeFragment f = home();
        FragmentHomeBinding b = f.binding;
        // The first tab counts all three lookups; the other three split them by status, 2 + 1 + 0
        // = 3.
        assertEquals("全部(3)", b.tvHomeTab1.getText().toString());
        assertEquals("运输中(2)", b.tvHomeTab2.getText().toString());
        assertEquals("派件中(1)", b.tvHomeTab3.getText().toString());
        assertEquals("已签收(0)", b.tvHomeTab4.getText().toString());
        // The newest lookup comes first, the reverse of the order in which they were run.
        assertEquals(List.of("SF1234567890", "731234567890", "YT1234567890"), shown(f));
        View row = b.recy.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("顺丰快递", ((TextView) row.findViewById(R.id.tv_kd_name)).getText().toString());
        assertEquals("【南京市】快件已到达 南京鼓楼集散中心", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());

        b.tvHomeTab3.performClick();
        assertEquals(List.of("YT1234567890"), shown(f));
        b.tvHomeTab4.performClick();
        // A tab with no parcels swaps the list for relyEmpty instead of showing an empty
        // RecyclerView.
        assertEquals(View.VISIBLE, b.relyEmpty.getVisibility());
        assertEquals(View.GONE, b.recy.getVisibility());
        b.tvHomeTab2.performClick();
        assertEquals(View.VISIBLE, b.recy.getVisibility());
        assertEquals(List.of("SF1234567890", "731234567890"), shown(f));

        // The SF parcel is queried again with the phone given at its lookup.
        Wait.until(() -> b.recy.findViewHolderForAdapterPosition(0) != null);
        // After switching back to tab 2, position 0 is the SF row, so the started result must
        // carry its number.
        b.recy.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("SF1234567890", TrackTest.bean(TrackTest.started(f.getActivity())).getKdNo());
    }

    /** Lookups are per device: a new device (each test has one) sees the empty view, not others' parcels. */
    @Test
    public void aDeviceWithNoLookupsSeesTheEmptyView() {
        HomeFragment f = home();
        assertEquals(View.VISIBLE, f.binding.relyEmpty.getVisibility());
        assertEquals(View.GONE, f.binding.recy.getVisibility());
    }
}
