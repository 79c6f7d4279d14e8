/*
 * Checks that a ServiceActivity row shows only the courier's name, with the phone view GONE, and
 * that tapping it starts WebActivity. WebActivity then uses the name as its title and loads the
 * bean's phone field as a URL. The list is laid out through PhoneActivityTest.row.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zy.kd.R;
import com.zy.kd.bean.PhoneBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @Test
    public void tapOpensTheCouriersPageInWebActivity() {
        ServiceActivity a = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // Index 2 is used both in the phones list and for the laid-out child, which holds only
        // while that row fits in the forced layout.
        PhoneBean sf = a.phones.get(2);
        View row = PhoneActivityTest.row(a.binding.recyCler, 2);
        assertEquals(sf.getName(), PhoneActivityTest.text(row, R.id.tv_name));
        assertEquals(View.GONE, row.findViewById(R.id.tv_phone).getVisibility());

        row.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(sf.getName(), web.binding.tvTitle.getText().toString());
        // On this page the PhoneBean phone field holds the address that WebActivity loads.
        assertEquals(sf.getPhone(), shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}
