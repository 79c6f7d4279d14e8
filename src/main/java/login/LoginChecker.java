package login;

import android.app.Activity;

import callback.LoginCallback;

/**
 * Plain stand-in for the sign-in gate: the project has no sign-in screen, so every feature is let
 * through at once (callback.onSuccess) whatever its key.
 */
public class LoginChecker {
    public static void check(Activity activity, String key, LoginCallback callback) {
        callback.onSuccess();
    }
}
