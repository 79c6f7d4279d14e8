package app.spans

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Span flavoré comme un lien cliquable.
 *
 * Paramètres :
 * @param color      [ColorInt] couleur du texte
 * @param typeface   [Typeface] police du texte
 * @param onClick    click handler
 *
 * Constructors :
 * - ([Context], @ColorRes [Int], [Typeface], ([View]) -> [Unit])
 * - ([String], [Typeface], ([View]) -> [Unit])
 */
class LinkSpan @JvmOverloads constructor(
    @ColorInt val color: Int? = null,
    val typeface: Typeface? = null,
    val onClick: ((View) -> Unit)? = null,
) : ClickableSpan() {

    @JvmOverloads
    constructor(
        context: Context,
        @ColorRes colorRes: Int,
        typeface: Typeface? = null,
        onClick: ((View) -> Unit)? = null,
    ) : this(
        color = ContextCompat.getColor(context, colorRes),
        typeface = typeface,
        onClick = onClick,
    )

    @JvmOverloads
    constructor(
        color: String,
        typeface: Typeface? = null,
        onClick: ((View) -> Unit)? = null,
    ) : this(
        color = Color.parseColor(color),
        typeface = typeface,
        onClick = onClick,
    )

    override fun onClick(widget: View) {
        // With no handler a click does nothing.
        onClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super is not called, so ClickableSpan's default link color and underline are not
        // applied; a null field leaves the paint's current value.
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
    }
}
