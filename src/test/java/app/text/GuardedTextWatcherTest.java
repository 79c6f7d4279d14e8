/*
 * Checks that an edit made inside onTextEdited does not call onTextEdited again, while a later
 * edit from outside still does.
 */
package app.text;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuardedTextWatcherTest {
    @Test
    public void editInOnTextEditedDoesNotReenter() {
        // A one-element array, because the anonymous watcher cannot change a plain local int.
        int[] calls = {0};
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new GuardedTextWatcher() {
            @Override
            public void onTextEdited(Editable s) {
                calls[0]++;
                s.append("!");
            }
        });
        // setText gives one call, and the watcher's own append of "!" gives none, so the count is
        // 1 and the text is "a!".
        editText.setText("a");
        assertEquals(1, calls[0]);
        assertEquals("a!", editText.getText().toString());
        // The guard must be lifted after each callback, or this outside append would not bring the
        // count to 2.
        editText.getText().append("b");
        assertEquals(2, calls[0]);
        assertEquals("a!b!", editText.getText().toString());
    }
}
