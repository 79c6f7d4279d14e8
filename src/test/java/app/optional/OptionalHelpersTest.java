package app.optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

import kotlin.sequences.SequencesKt;

public class OptionalHelpersTest {
    @Test
    public void valueOrFallback() {
        assertEquals("a", OptionalKtKt.getOrNull(Optional.of("a")));
        assertNull(OptionalKtKt.getOrNull(Optional.empty()));
        assertEquals("a", OptionalKtKt.getOrDefaultValue(Optional.of("a"), "d"));
        assertEquals("d", OptionalKtKt.getOrDefaultValue(Optional.empty(), "d"));
        int[] calls = {0};
        assertEquals("a", OptionalKtKt.getOrElseCall(Optional.of("a"), () -> "d" + calls[0]++));
        assertEquals(0, calls[0]);
        assertEquals("d0", OptionalKtKt.getOrElseCall(Optional.empty(), () -> "d" + calls[0]++));
    }

    @Test
    public void collectionsHoldOneElementOrNone() {
        assertEquals(Collections.singletonList("a"), OptionalKtKt.toList(Optional.of("a")));
        assertTrue(OptionalKtKt.toList(Optional.empty()).isEmpty());
        assertEquals(Collections.singleton("a"), OptionalKtKt.toSet(Optional.of("a")));
        assertTrue(OptionalKtKt.toSet(Optional.empty()).isEmpty());
        assertEquals(Collections.singletonList("a"), SequencesKt.toList(OptionalKtKt.asSequence(Optional.of("a"))));
        assertTrue(SequencesKt.toList(OptionalKtKt.asSequence(Optional.empty())).isEmpty());
    }

    @Test
    public void addIfPresentChangesTheSameDestination() {
        List<String> destination = new ArrayList<>(Collections.singletonList("x"));
        assertSame(destination, OptionalKtKt.addIfPresent(Optional.of("a"), destination));
        assertSame(destination, OptionalKtKt.addIfPresent(Optional.<String>empty(), destination));
        assertEquals(Arrays.asList("x", "a"), destination);
    }
}
