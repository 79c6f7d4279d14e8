/*
 * Checks only that SettActivity comes up through setup() and is not finishing.
 */
package com.zy.kd.page;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettActivityTest {

    @Test
    public void opensWithoutALayout() {
        SettActivity a = Robolectric.buildActivity(SettActivity.class).setup().get();
        assertFalse(a.isFinishing());
    }
}
