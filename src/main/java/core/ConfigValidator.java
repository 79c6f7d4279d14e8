package core;

import android.text.TextUtils;

import app.callback.AppConfig;

public class ConfigValidator {
    /**
     * A config needs its app id and api key (both @NonNull in AppConfig's constructor).
     */
    public static void validate(AppConfig config) {
        if (TextUtils.isEmpty(config.appId) || TextUtils.isEmpty(config.apiKey)) {
            throw new IllegalArgumentException("AppConfig needs an app id and an api key");
        }
    }
}
