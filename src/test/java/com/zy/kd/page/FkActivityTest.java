/*
 * Fills the two feedback fields and taps tvB, which sends them to a local ExpressServer. The
 * server's reply either closes the page with a toast or shows a refusal toast and keeps the page
 * open.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zy.kd.Wait;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ExpressServer;

/** FkActivity: feedback goes to the server; its answer closes the page or is shown. */
@RunWith(RobolectricTestRunner.class)
public class FkActivityTest {
    private final FkActivity page = Robolectric.buildActivity(FkActivity.class).setup().get();

    @BeforeClass
    public static void server() {
        ExpressServer.start(8765);
    }

    private void submit(String first, String second) {
        page.binding.et1.setText(first);
        page.binding.et2.setText(second);
        page.binding.tvB.performClick();
    }

    @Test
    public void acceptedFeedbackClosesThePageWithTheServersMessage() {
        submit("查件很快", "希望增加更多快递公司");
        // The page finishes only after the server's reply, so the test polls until it does.
        Wait.until(page::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankFeedbackIsRefusedAndThePageStays() {
        submit(" ", " ");
        // There is no toast until the reply arrives, so the wait ends on the first toast.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // Fields holding only a space count as blank and do not close the page.
        assertFalse(page.isFinishing());
    }
}
