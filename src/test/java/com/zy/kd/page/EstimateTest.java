/*
 * Tests the delivery-time and price forms against a local ExpressServer. pick() taps a form row
 * and returns a result for the address or company screen without running that screen. The submit
 * button then queries the server, and resultPage() waits until PriceResultActivity has been
 * started and builds it from that intent. The type extra decides the unit the result page shows: 2
 * gives days and 1 gives yuan in these tests.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.kd.R;
import com.zy.kd.Wait;
import com.zy.kd.fragment.PriceFragment;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialog.DateTimePickerDialog;
import helper.AppHelper;
import server.ExpressServer;

/** Delivery time (TimeActivity) and price (PriceFragment): the form, the server's answer, the result page. */
@RunWith(RobolectricTestRunner.class)
public class EstimateTest {

    @BeforeClass
    public static void server() {
        ExpressServer.start(8765);
    }

    /** Taps the button and hands back what the screen it opened returns (result code 300). */
    static void pick(Activity caller, View button, Class<?> opened, String... extras) {
        button.performClick();
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // Checks that the button opened the expected screen before replying as that screen.
        assertEquals(opened.getName(), started.intent.getComponent().getClassName());
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) data.putExtra(extras[i], extras[i + 1]);
        shadowOf(caller).receiveResult(started.intent, 300, data);
    }

    static PriceResultActivity resultPage(Activity caller) {
        // peekNextStartedActivity leaves the intent in the queue, so the condition can check it
        // again on every poll until the server reply has started the result page.
        Wait.until(() -> shadowOf(caller).peekNextStartedActivity() != null && PriceResultActivity.class.getName()
                .equals(shadowOf(caller).peekNextStartedActivity().getComponent().getClassName()));
        // getNextStartedActivity then takes the intent out of the queue.
        return Robolectric.buildActivity(PriceResultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void timeFormOpensTheDays() {
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        pick(time, time.binding.linear1, AddressActivity.class, "address1", "浙江省 杭州市 西湖区", "address2", "文三路100号");
        // The destination needs only address1; this pick sends no address2.
        pick(time, time.binding.linear2, AddressActivity.class, "address1", "北京市 北京市 朝阳区");
        pick(time, time.binding.linear33, SearchCompanyActivity.class, "kdName", "中通快递", "kdType", "ZTO");
        time.binding.linear44.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // linear44 opens a dialog, and tvQ confirms whatever it currently shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvQ).performClick();
        time.binding.tvG.performClick();

        PriceResultActivity page = resultPage(time);
        assertEquals(2, page.getIntent().getIntExtra("type", 0));
        // The server's answer for this route, form and company is 3, shown in days.
        assertEquals("3", page.binding.tvTitle.getText().toString());
        assertEquals("天", page.binding.tvTpe.getText().toString());
    }

    @Test
    public void priceFormOpensTheYuanAndAnUnknownRegionIsToasted() {
        AppHelper.onPrivacyAgreed();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        PriceFragment price = (PriceFragment) home.fragments.get(2);
        pick(home, price.binding.linear1, AddressActivity.class, "address1", "浙江省 杭州市 西湖区", "address2", "文三路100号");
        pick(home, price.binding.linear2, AddressActivity.class, "address1", "浙江省 杭州市 余杭区");
        pick(home, price.binding.linear33, SearchCompanyActivity.class, "kdName", "顺丰快递", "kdType", "SF");
        price.binding.etSize.setText("2.5");
        price.binding.tvG.performClick();

        PriceResultActivity page = resultPage(home);
        assertEquals(1, page.getIntent().getIntExtra("type", 0));
        // The price query for these addresses, company and etSize 2.5 comes back as 16, shown in
        // yuan.
        assertEquals("16", page.binding.tvTitle.getText().toString());
        assertEquals("元", page.binding.tvTpe.getText().toString());

        // Only the destination changes, to a region the server refuses, so the second submit ends
        // in a toast instead of a result page.
        pick(home, price.binding.linear2, AddressActivity.class, "address1", "西藏自治区 拉萨市 城关区");
        price.binding.tvG.performClick();
        Wait.until(() -> "暂不支持该地区".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The picker offers a whole day (0-23 h, 0-59 min) and gives a time the query can send; a day
     * past the month's end (31 April) is given as its last.
     */
    @Test
    public void timePickerOffersAWholeDayAndRealDatesInTheQueryFormat() {
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        String[] picked = new String[1];
        // The dialog is built directly, and its callback stores the picked string for the check
        // below.
        DateTimePickerDialog dialog = new DateTimePickerDialog(time, s -> picked[0] = s);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelPicker hours = dialog.findViewById(R.id.tvWheelPicker4);
        WheelPicker minutes = dialog.findViewById(R.id.tvWheelPicker5);
        assertEquals(IntStream.range(0, 24).mapToObj(i -> i + "时").collect(Collectors.toList()), hours.getData());
        assertEquals(IntStream.range(0, 60).mapToObj(i -> i + "分").collect(Collectors.toList()), minutes.getData());

        // Hour position 0 and minute position 59 are the first and last entries of their wheels.
        hours.setSelectedItemPosition(0);
        minutes.setSelectedItemPosition(59);
        ((WheelPicker) dialog.findViewById(R.id.tvWheelPicker2)).setSelectedItemPosition(3);
        ((WheelPicker) dialog.findViewById(R.id.tvWheelPicker3)).setSelectedItemPosition(30);
        // Confirming hands the built time string to the callback.
        dialog.findViewById(R.id.tvQ).performClick();
        // The first five characters are skipped, so the check covers only month, day and time.
        assertEquals("04-30 00:59:00", TimeActivity.formatOrderTime(picked[0]).substring(5));
    }
}
