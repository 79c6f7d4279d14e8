/*
 * Opens HomeActivity with consent already given, switches to the fourth tab and taps each
 * MyFragment row. Three rows only show a toast. The others start WebActivity, FkActivity or an
 * external ACTION_VIEW. next() takes started intents one at a time from the shadow's queue, so
 * each tap that starts something is read before the next tap is checked.
 */
package com.zy.kd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zy.kd.databinding.FragmentMyBinding;
import com.zy.kd.page.FkActivity;
import com.zy.kd.page.HomeActivity;
import com.zy.kd.page.WebActivity;

import helper.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private HomeActivity home;

    /**
     * Removes the intent it returns from the queue, and gives null when nothing was started.
     */
    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the WebActivity a row started and checks the page it shows. */
    private void web(Intent intent, int type, String title, String url) {
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", -1));
        // The page built from the intent sets its title and loaded URL from the type extra, which
        // is what the asserts compare.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, web.binding.tvTitle.getText().toString());
        assertEquals(url, shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void rowsToastOrOpenTheirPages() {
        // Consent first, because without it HomeActivity shows the privacy dialog at setup (see
        // LaunchTest).
        AppHelper.onPrivacyAgreed();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.linearTab4.performClick();
        // The idle lets the tab switch attach MyFragment, so its binding exists.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMyBinding my = ((MyFragment) home.fragments.get(3)).binding;

        my.linear1.performClick();
        my.linear2.performClick();
        my.linear6.performClick();
        assertTrue(ShadowToast.showedToast("联系客服"));
        assertTrue(ShadowToast.showedToast("检查更新"));
        assertTrue(ShadowToast.showedToast("隐私中心"));
        // Null shows that none of the three toast rows started an activity.
        assertNull(next());

        my.linear3.performClick();
        web(next(), 0, "用户协议", "http://policy.example/xy/user_policy.html?p=qwsc");
        my.linear5.performClick();
        web(next(), 1, "隐私政策", "http://policy.example/xy/privacy_policy.html?p=qwsc");
        my.linear4.performClick();
        assertEquals(FkActivity.class.getName(), next().getComponent().getClassName());

        // The ICP button leaves the app with an ACTION_VIEW of a web address instead of opening
        // WebActivity.
        my.btnIcp.performClick();
        Intent icp = next();
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("https://beian.miit.gov.cn", icp.getDataString());
    }
}
