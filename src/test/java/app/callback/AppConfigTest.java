/*
 * Checks AppConfig's setter rules. Empty or null app keys and db names are ignored, and the
 * fallback db name depends on the app id. setChannel marks the channel as set even for null, and
 * setFastBoot validates the config before storing. setEventConfig and withEventConfigId override
 * each other in call order.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android framework classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    @Test
    public void emptyInputKeepsAppKeyAndDbName() {
        AppConfig config = new AppConfig("100", "key");
        // The empty string and null both leave k1 in place, so only non-empty values replace a
        // key.
        config.setAppKey("k1").setAppKey("").setAppKey(null);
        assertEquals("k1", config.getAppKey());
        config.setDbName("one.db").setDbName("").setDbName(null);
        assertEquals("one.db", config.getDbName());
    }

    @Test
    public void dbNameFallbackDiffersPerAppId() {
        // An empty db name falls back like an unset one, and the ids 100 and 200 must give
        // different names.
        String first = new AppConfig("100", "key").setDbName("").getDbName();
        String second = new AppConfig("200", "key").getDbName();
        assertTrue(first.endsWith("@bd_tea_agent.db"));
        assertNotEquals(first, second);
    }

    @Test
    public void setChannelMarksSetEvenForNull() {
        AppConfig config = new AppConfig("100", "key");
        assertFalse(config.isChannelSet());
        config.setChannel(null);
        assertTrue(config.isChannelSet());
        assertNull(config.getChannel());
    }

    @Test
    public void setFastBootValidatesBeforeStoring() {
        AppConfig invalid = new AppConfig("100", "");
        // An empty api key fails validation, and the flag must still read false afterwards.
        assertThrows(IllegalArgumentException.class, () -> invalid.setFastBoot(true));
        assertFalse(invalid.isFastBoot());
        AppConfig valid = new AppConfig("100", "key");
        valid.setFastBoot(true);
        assertTrue(valid.isFastBoot());
    }

    @Test
    public void lastOfEventConfigCallsWins() {
        AppConfig config = new AppConfig("100", "key");
        EventConfig own = new EventConfig(5);
        assertSame(own, config.withEventConfigId(1).setEventConfig(own).getEventConfig());
        // In the reversed order, the id set last replaces the object, giving id 2.
        assertEquals(2, config.setEventConfig(own).withEventConfigId(2).getEventConfig().id);
    }
}
