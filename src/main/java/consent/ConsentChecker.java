package consent;

import helper.AppHelper;

/**
 * Reads back the consent AppHelper.onPrivacyAgreed stored. Before any activity has passed through
 * AppHelper there is no context to read with, and it answers false.
 */
public class ConsentChecker {
    public static boolean isAgreed() {
        return AppHelper.context != null && AppHelper.prefs().getBoolean(AppHelper.KEY_AGREED, false);
    }
}
