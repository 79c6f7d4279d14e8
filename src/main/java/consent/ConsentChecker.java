package consent;

import helper.AppHelper;

/**
 * Reads back the consent AppHelper.onPrivacyAgreed stored.
 */
public class ConsentChecker {
    public static boolean isAgreed() {
        return AppHelper.prefs().getBoolean(AppHelper.KEY_AGREED, false);
    }
}
