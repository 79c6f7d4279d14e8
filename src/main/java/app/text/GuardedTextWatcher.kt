/*
 * A base TextWatcher that passes only finished edits to onTextEdited and ignores the other two
 * callbacks.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher

abstract class GuardedTextWatcher : TextWatcher {

    // Set while onTextEdited runs, so edits made there don't re-enter it
    var updating = false

    override fun afterTextChanged(s: Editable) {
        // A call that arrives while the flag is set, as when onTextEdited edits s, returns without
        // doing anything.
        if (!updating) {
            updating = true
            onTextEdited(s)
            updating = false
        }
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    /**
     * Subclasses can change s here without being called again.
     */
    abstract fun onTextEdited(s: Editable)
}
