/*
 * Covers the tracking flow: typing a number in SearchActivity, the SF phone check, picking a
 * courier in SearchCompanyActivity and the SearchResultActivity page. Several static helpers are
 * also used by other page tests. started() waits for and consumes the SearchResultActivity intent,
 * bean() reads its "bean" extra, phone() fills the newest PhoneInputDialog, and frame() advances
 * the paused main looper by 50 ms. The "city" list in DataCache is shared state: one test fills
 * it, and clearCity removes it after every test.
 */
package com.zy.kd.page;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.kd.R;
import com.zy.kd.Wait;
import com.zy.kd.bean.CityBean;
import com.zy.kd.bean.NumBean;

import dialog.PhoneInputDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ExpressServer;
import util.DataCache;

/** Track a number (SearchActivity), the result page, pick a courier; and their rules. */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    @BeforeClass
    public static void server() {
        // Started once before the class's tests, so every lookup here has a server on port 8765.
        ExpressServer.start(8765);
    }

    @After
    public void clearCity() {
        // getInstance returns shared state, so without this removal the cached city from one test
        // would still be there in the next.
        DataCache.getInstance().lists.remove("city");
    }

    /** Waits until the activity has started SearchResultActivity (the answer landed); its intent. */
    static Intent started(Activity activity) {
        Wait.until(() -> {
            // peek leaves the queue untouched while polling; only the head is checked, so any
            // other intent queued ahead keeps the wait from passing.
            Intent latest = shadowOf(activity).peekNextStartedActivity();
            return latest != null && latest.getComponent() != null
                    && latest.getComponent().getClassName().equals(SearchResultActivity.class.getName());
        });
        // Once the head matches, it is removed so later checks of started activities start from a
        // clean queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    static NumBean.DataBean bean(Intent intent) {
        return (NumBean.DataBean) intent.getSerializableExtra("bean");
    }

    /** Types the number and taps 查询. */
    private static void search(SearchActivity s, String number) {
        s.binding.etSearch.setText(number);
        s.binding.tvG.performClick();
    }

    /** Enters the phone in the open PhoneInputDialog and taps its button. */
    static void phone(String digits) {
        // Takes the latest dialog, so it must be called after the dialog for the current number
        // has opened.
        PhoneInputDialog dialog = (PhoneInputDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.phoneInput.setText(digits);
        dialog.findViewById(R.id.tvG).performClick();
    }

    /** Lets a layout pass run (the looper's clock moves only when told). */
    static void frame() {
        // Robolectric's main looper is paused, so time moves only by this call; 50 ms lets posted
        // layout work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void toast(String text) {
        // Polls, because the toast may be posted only after the server's reply arrives.
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void plainNumberOpensTheResultPageWithTitleRouteCopyAndCityMap() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(s, "YT1234567890");
        Intent intent = started(s);
        // This number returns three route entries, which the result page later shows as three
        // rows.
        assertEquals(3, bean(intent).getList().size());

        CityBean nanjing = new CityBean();
        nanjing.setCityName("南京市");
        nanjing.setLatitude("32.0603");
        nanjing.setLongitude("118.7969");
        // With one cached city, the page's location takes that city's latitude and longitude,
        // parsed from the strings set here.
        DataCache.getInstance().putList("city", Collections.singletonList(nanjing));
        SearchResultActivity r = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The title joins the courier name and the number with a colon.
        assertEquals("圆通快递:YT1234567890", r.binding.tvName.getText().toString());
        RecyclerView rows = r.binding.recyCler;
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 shows the first entry of the route list in the order it was returned.
        assertEquals("2025-06-03 08:10:00", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("【上海市】快件正在派送中，派件员：王师傅 13911112222",
                ((TextView) first.findViewById(R.id.tv_context)).getText().toString());
        assertEquals(32.0603, r.location.getLatitude(), 1e-9);
        assertEquals(118.7969, r.location.getLongitude(), 1e-9);

        r.binding.tvCopy.performClick();
        ClipboardManager cm = (ClipboardManager) r.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YT1234567890", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Read without waiting, so the copy toast is shown as soon as tvCopy is clicked.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // No cached city: the page's own point.
        DataCache.getInstance().lists.remove("city");
        r = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // With no cached city, the location falls back to a fixed point of the page's own.
        assertEquals(30.25258003, r.location.getLatitude(), 1e-9);
        assertEquals(120.1650798, r.location.getLongitude(), 1e-9);
    }

    @Test
    public void sfNumberAsksThePhoneRefusesAWrongOneAndOpensWithTheRightOne() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(s, "SF1234567890");
        // Wrong last four digits give a toast, and no result page starts.
        phone("0000");
        toast("手机号后四位不正确");
        assertNull(shadowOf(s).getNextStartedActivity());
        // The same dialog accepts a second try; with the right digits the lookup goes through.
        phone("1234");
        assertEquals("SF1234567890", bean(started(s)).getKdNo());
    }

    /** The courier picked in SearchCompanyActivity goes with the query; the server's refusal is toasted. */
    @Test
    public void pickedCourierGoesWithTheQueryAndARefusalOpensNoPage() {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Stands in for the picker's reply: result code 300 with kdName and kdType extras, the
        // shape pick() expects SearchCompanyActivity to return.
        pickInSearch(s, "圆通快递", "YTO");
        assertEquals("圆通快递", s.binding.tvCompany.getText().toString());
        search(s, "731234567890"); // a ZTO number
        toast("未查到该单号的物流信息");
        // The server's refusal leaves the started-activity queue empty after the toast.
        assertNull(shadowOf(s).getNextStartedActivity());

        pickInSearch(s, "顺丰快递", "SF");
        search(s, "9876543210"); // no SF prefix: the chosen courier asks for the phone
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhoneInputDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void pickInSearch(SearchActivity s, String kdName, String kdType) {
        s.binding.linear1.performClick();
        // Launched for a result; receiveResult below is matched to this same intent.
        Intent request = shadowOf(s).getNextStartedActivity();
        assertEquals(SearchCompanyActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(s).receiveResult(request, 300, new Intent().putExtra("kdName", kdName).putExtra("kdType", kdType));
    }

    /** Opens SearchCompanyActivity, waits for the list, acts, and returns the picked kdName/kdType. */
    private static String pick(Consumer<SearchCompanyActivity> action) {
        SearchCompanyActivity c = Robolectric.buildActivity(SearchCompanyActivity.class).setup().get();
        // sideLetters fills once the courier list has loaded; frame() then lets the RecyclerView
        // lay out so view holders exist.
        Wait.until(() -> !c.sideLetters.isEmpty());
        frame();
        action.accept(c);
        assertTrue(c.isFinishing());
        assertEquals(300, shadowOf(c).getResultCode());
        Intent result = shadowOf(c).getResultIntent();
        // Joined as name/type, so one string comparison checks both extras.
        return result.getStringExtra("kdName") + "/" + result.getStringExtra("kdType");
    }

    @Test
    public void courierListHeadersSideBarShortcutAndSearchReturnThePick() {
        assertEquals("百世快递/BEST", pick(c -> {
            // Seven letters, one per courier group in alphabetical order; the side bar has one
            // child per letter, with Z last at index 6.
            assertEquals(Arrays.asList("B", "D", "F", "J", "S", "Y", "Z"), c.sideLetters);
            assertEquals(7, c.binding.sideBar.getChildCount());
            assertEquals("Z", ((TextView) c.binding.sideBar.getChildAt(6)).getText().toString());
            RecyclerView list = c.binding.recyClerView;
            // Position 0 is a letter header, so the first courier sits at position 1, and clicking
            // it is the pick that returns 百世快递/BEST.
            assertEquals("B", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
            assertEquals(R.id.tv_letter, list.findViewHolderForAdapterPosition(0).itemView.getId());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            // A touch at the bar's foot scrolls the list to the Z header.
            int z = c.companyAdapter.getPositionForLetter("Z");
            View bar = c.binding.sideBar;
            long t = SystemClock.uptimeMillis();
            // y = height − 1 is the bar's last pixel row, which maps to its last letter, Z.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, bar.getHeight() - 1, 0));
            frame();
            LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
            assertTrue(lm.findFirstVisibleItemPosition() <= z && z <= lm.findLastVisibleItemPosition());
        }));
        // iv1 is a shortcut that returns the SF courier directly.
        assertEquals("顺丰快递/SF", pick(c -> c.binding.iv1.performClick()));
        assertEquals("圆通快递/YTO", pick(c -> {
            // A query with no match shows relyContent and hides the result list recyCler1.
            c.binding.etSearch.setText("没有");
            c.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(View.VISIBLE, c.binding.relyContent.getVisibility());
            assertEquals(View.GONE, c.binding.recyCler1.getVisibility());
            c.binding.etSearch.setText("圆通");
            c.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertEquals(View.VISIBLE, c.binding.recyCler1.getVisibility());
            // Lets recyCler1 lay out the filtered rows before position 0 is read.
            frame();
            c.binding.recyCler1.findViewHolderForAdapterPosition(0).itemView.performClick();
        }));
    }
}
