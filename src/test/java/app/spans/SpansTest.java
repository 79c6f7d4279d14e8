/*
 * Checks two span classes under Robolectric. For LinkSpan it checks colour, typeface, underline
 * and click forwarding, and that a LinkSpan with no values leaves the paint alone and ignores
 * clicks. For BlockSpan it checks the fixed width and the rectangle it paints.
 */
package app.spans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SpansTest {
    @Test
    public void linkSpanAppliesColourTypefaceAndClickOnly() {
        View[] clicked = {null};
        // The arguments are colour, typeface and click handler; the handler records the view it
        // was given.
        LinkSpan span = new LinkSpan(Color.RED, Typeface.MONOSPACE, v -> {
            clicked[0] = v;
            return Unit.INSTANCE;
        });
        TextPaint paint = new TextPaint();
        paint.setColor(Color.BLUE);
        // A distinct link colour shows that the span uses its own colour, not paint.linkColor.
        paint.linkColor = Color.GREEN;
        span.updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        assertSame(Typeface.MONOSPACE, paint.getTypeface());
        assertFalse(paint.isUnderlineText());
        View view = new View(RuntimeEnvironment.getApplication());
        span.onClick(view);
        assertSame(view, clicked[0]);
    }

    @Test
    public void linkSpanWithoutValuesLeavesThePaint() {
        LinkSpan span = new LinkSpan();
        TextPaint paint = new TextPaint();
        paint.setColor(Color.BLUE);
        paint.setTypeface(Typeface.SERIF);
        span.updateDrawState(paint);
        assertEquals(Color.BLUE, paint.getColor());
        assertSame(Typeface.SERIF, paint.getTypeface());
        // Passes only if a click with no handler throws nothing.
        span.onClick(new View(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void blockSpanHasItsWidthAndFillsTheLineBox() {
        BlockSpan span = new BlockSpan(30, Color.RED);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        // -7 is a sentinel: getSize must leave the font metrics untouched, and it must also accept
        // null for them.
        fm.top = -7;
        assertEquals(30, span.getSize(new Paint(), "abc", 0, 3, fm));
        // The width stays 30 whatever the text or range.
        assertEquals(30, span.getSize(new Paint(), "a longer text", 0, 13, null));
        assertEquals(-7, fm.top);
        float[] rect = new float[4];
        int[] color = {0};
        // A Canvas that records drawRect's arguments and the paint colour instead of drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                rect[0] = left;
                rect[1] = top;
                rect[2] = right;
                rect[3] = bottom;
                color[0] = paint.getColor();
            }
        };
        Paint textPaint = new Paint();
        textPaint.setColor(Color.BLUE);
        // x is 10 and the line box runs from top 2 to bottom 20, with the baseline at 15. The
        // expected rectangle is 10 to 40 (x plus width 30) by 2 to 20, painted in the span's red
        // rather than the text paint's blue.
        span.draw(canvas, "abc", 0, 3, 10f, 2, 15, 20, textPaint);
        assertArrayEquals(new float[]{10f, 2f, 40f, 20f}, rect, 0f);
        assertEquals(Color.RED, color[0]);
    }
}
