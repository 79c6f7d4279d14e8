/*
 * Tests AddressActivity against a local ExpressServer started once for the class. A new activity
 * is built for each test in the field initializer. paste() puts text on the clipboard and taps
 * tvCopy, which sends it to the server. The answer arrives on another thread, so the paste tests
 * poll with Wait.until before asserting.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.kd.R;
import com.zy.kd.Wait;
import com.zy.kd.viewmodel.AddressViewModel;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ExpressServer;

/** AddressActivity: region wheels, paste-and-parse through the server, submit. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    /**
     * JUnit creates one test-class instance per test method, so each test gets its own activity.
     */
    private final AddressActivity page = Robolectric.buildActivity(AddressActivity.class).setup().get();

    @BeforeClass
    public static void server() {
        ExpressServer.start(8765);
    }

    private void paste(String text) {
        ((ClipboardManager) page.getSystemService(ClipboardManager.class)).setPrimaryClip(ClipData.newPlainText("", text));
        page.binding.tvCopy.performClick();
    }

    @Test
    public void wheelsShowTheBundledRegionsAndFollowTheProvince() {
        page.binding.linear1.performClick();
        // The idle lets the dialog show and fill its three wheels.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelPicker province = dialog.findViewById(R.id.tvWheelPicker1);
        WheelPicker city = dialog.findViewById(R.id.tvWheelPicker2);
        WheelPicker district = dialog.findViewById(R.id.tvWheelPicker3);
        assertEquals(Arrays.asList("北京市", "上海市", "广东省", "浙江省", "江苏省"), province.getData());
        // Before any scroll, the city and district wheels show the entries for the first province.
        assertEquals(Arrays.asList("北京市"), city.getData());
        assertEquals(Arrays.asList("朝阳区", "海淀区"), district.getData());

        // a long upward drag settles the province wheel on its last item
        long t = SystemClock.uptimeMillis();
        // The drag goes from y 5000 to -5000 in one move, far past the wheel's height, so the
        // wheel can only stop at its last province.
        province.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        province.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, -5000, 0));
        province.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, -5000, 0));
        // Changing the province refills both lower wheels from that province's data.
        assertEquals(Arrays.asList("南京市"), city.getData());
        assertEquals(Arrays.asList("玄武区", "鼓楼区"), district.getData());
        dialog.findViewById(R.id.tvQ).performClick();
        // The confirmed choice is written as province, city and district separated by single
        // spaces.
        assertEquals("江苏省 南京市 玄武区", page.binding.tvAddress.getText().toString());
    }

    @Test
    public void pastedAddressIsParsedAndSubmittedWith300() {
        paste("张三 13800001234 浙江省杭州市西湖区文三路100号");
        // tvAddress stays empty until the server answers, so its length shows that the reply has
        // landed.
        Wait.until(() -> page.binding.tvAddress.length() > 0);
        assertEquals("浙江省 杭州市 西湖区", page.binding.tvAddress.getText().toString());
        assertEquals("文三路100号", page.binding.etAddress.getText().toString());

        page.binding.tvG.performClick();
        // 300 is the result code the calling forms receive; EstimateTest's pick sends the same
        // code.
        assertEquals(300, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("浙江省 杭州市 西湖区", result.getStringExtra("address1"));
        assertEquals("文三路100号", result.getStringExtra("address2"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAddressTheServerRefusesLeavesTheForm() {
        paste("火星基地1号");
        // A refused address leaves both fields empty, so the wait checks the view model's live
        // data instead. ViewModelProvider(page) returns the activity's own instance each time.
        Wait.until(() -> new ViewModelProvider(page).get(AddressViewModel.class).getLiveData().getValue() != null);
        assertEquals(404, new ViewModelProvider(page).get(AddressViewModel.class).getLiveData().getValue().getCode());
        assertEquals("", page.binding.tvAddress.getText().toString());
        assertEquals("", page.binding.etAddress.getText().toString());
    }
}
