package consent;

import helper.AppHelper;

/**
 * Reads back the consent AppHelper.onPrivacyAgreed stored. Without a context to read with (the
 * application sets it at start) it answers false.
 */
public class ConsentChecker {
    public static boolean isAgreed() {
        return AppHelper.context != null && AppHelper.prefs().getBoolean(AppHelper.KEY_AGREED, false);
    }
}
