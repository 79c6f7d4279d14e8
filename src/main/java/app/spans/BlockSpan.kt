/*
 * Reserves a fixed horizontal gap in text and fills it with a solid colour, which is transparent
 * by default. getSize reports the width to layout, and draw fills that width from the top to the
 * bottom of the line.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.IntRange

/**
 * Bloc coloré de [width] pixels.
 *
 * ESPACE RÉSERVÉ : [width] détermine la largeur du bloc.
 */
class BlockSpan @JvmOverloads constructor(

    private val width: Int,

    color: Int = Color.TRANSPARENT,

    ) : ReplacementSpan() {

    /**
     * This paint is kept apart from the text paint passed to draw, so the block keeps its own
     * colour.
     */
    private val paint = Paint().apply {
        setColor(color)
        style = Paint.Style.FILL
    }


    /**
     * If width is 10 and x is 5, the block covers x from 5 to 15.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        @IntRange(from = 0) start: Int,
        @IntRange(from = 0) end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) = canvas.drawRect(x, top.toFloat(), x + width, bottom.toFloat(), this.paint)

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        @IntRange(from = 0) start: Int,
        @IntRange(from = 0) end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int = width
}
