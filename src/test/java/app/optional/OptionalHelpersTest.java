/*
 * Checks the Optional helpers exposed as static methods of OptionalKt: the value-or-fallback
 * accessors, conversions to a list, set or Kotlin sequence holding one element or none, and adding
 * the value to an existing collection. Kotlin's SequencesKt.toList turns the sequence into a list
 * for comparison.
 */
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
        assertEquals("a", OptionalKt.getOrNull(Optional.of("a")));
        assertNull(OptionalKt.getOrNull(Optional.empty()));
        assertEquals("a", OptionalKt.getOrDefault(Optional.of("a"), "d"));
        assertEquals("d", OptionalKt.getOrDefault(Optional.empty(), "d"));
        // A one-element array serves as a counter the lambdas can change, because captured locals
        // must be effectively final.
        int[] calls = {0};
        assertEquals("a", OptionalKt.getOrElse(Optional.of("a"), () -> "d" + calls[0]++));
        // The count is still 0, because the supplier is not called when a value is present.
        assertEquals(0, calls[0]);
        // An empty Optional calls the supplier once; it reads 0 and gives d0.
        assertEquals("d0", OptionalKt.getOrElse(Optional.empty(), () -> "d" + calls[0]++));
    }

    @Test
    public void collectionsHoldOneElementOrNone() {
        assertEquals(Collections.singletonList("a"), OptionalKt.toList(Optional.of("a")));
        assertTrue(OptionalKt.toList(Optional.empty()).isEmpty());
        assertEquals(Collections.singleton("a"), OptionalKt.toSet(Optional.of("a")));
        assertTrue(OptionalKt.toSet(Optional.empty()).isEmpty());
        assertEquals(Collections.singletonList("a"), SequencesKt.toList(OptionalKt.asSequence(Optional.of("a"))));
        assertTrue(SequencesKt.toList(OptionalKt.asSequence(Optional.empty())).isEmpty());
    }

    @Test
    public void addIfPresentChangesTheSameDestination() {
        List<String> destination = new ArrayList<>(Collections.singletonList("x"));
        assertSame(destination, OptionalKt.toCollection(Optional.of("a"), destination));
        // An empty Optional adds nothing but still returns the destination, so the list ends as x
        // then a.
        assertSame(destination, OptionalKt.toCollection(Optional.<String>empty(), destination));
        assertEquals(Arrays.asList("x", "a"), destination);
    }
}
