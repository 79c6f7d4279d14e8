/*
 * Supplies extra header parameters for a given Level as a string map that may be null.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface HeaderProvider {
    @Nullable
    HashMap<String, String> getHeaderParams(@NonNull Level level);
}
