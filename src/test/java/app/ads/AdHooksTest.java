/*
 * Checks the default behaviour of two hook types. ViewStateController.setActive(true) must not
 * touch visibility, while setActive(false) calls setVisible(false) once. For an EventAdapter that
 * overrides only onOpen, onClose, onPause and onResume, the four consent calls, made in order,
 * must reach those hooks once each and in that order.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AdHooksTest {
    @Test
    public void setActiveFalseHidesAndTrueLeavesVisibility() {
        // Records each setVisible argument so the test can tell "not called" apart from "called
        // with true".
        List<Boolean> visible = new ArrayList<>();
        ViewStateController controller = new ViewStateController() {
            @Override
            public void setVisible(boolean value) {
                visible.add(value);
            }
        };
        controller.setActive(true);
        assertEquals(Collections.emptyList(), visible);
        controller.setActive(false);
        assertEquals(Collections.singletonList(false), visible);
    }

    @Test
    public void newHooksReachTheirDefaults() {
        List<String> seen = new ArrayList<>();
        EventAdapter adapter = new EventAdapter() {
            @Override
            public void onOpen() {
                seen.add("open");
            }

            @Override
            public void onClose() {
                seen.add("close");
            }

            @Override
            public void onPause() {
                seen.add("pause");
            }

            @Override
            public void onResume() {
                seen.add("resume");
            }
        };
        adapter.onDisagree();
        adapter.onPolicyClick();
        adapter.onAgreementClick();
        adapter.onAgree();
        assertEquals(Arrays.asList("open", "close", "pause", "resume"), seen);
    }
}
