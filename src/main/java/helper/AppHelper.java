package helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ads.EventAdapter;
import app.ads.ViewStateController;

import callback.AdCallback;

import consent.ConsentChecker;

import dialog.PrivacyDialog;

/**
 * Start-up, consent and ad calls of the splash and home screens, and the policy pages' WebView setup.
 * Consent is real: onPrivacyAgreed stores it in the application's SharedPreferences, where
 * ConsentChecker reads it back. The ad calls are a plain stand-in for the ad service and show no ad:
 * initAd starts a load, showSplashAd reports onAdFinished once for that load, isAdDone then holds,
 * and retryAd starts a new load. Analytics need nothing here (EventTracker logs).
 */
public class AppHelper {
    public static final String PREFS = "app_helper";
    public static final String KEY_AGREED = "privacy_agreed";

    /**
     * The application context, set by BaseApplication at start.
     */
    public static Context context;
    public static boolean adLoading;
    public static boolean adDone;

    public static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void onPrivacyAgreed() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply();
    }

    /**
     * The only start-up work is the user's consent; the stand-in ad service needs no set-up.
     */
    public static boolean isReady(Activity activity) {
        return ConsentChecker.isAgreed();
    }

    public static void initAd(Activity activity) {
        adLoading = true;
        adDone = false;
    }

    public static void showSplashAd(Activity activity, ViewGroup container, AdCallback callback) {
        if (adLoading) {
            adLoading = false;
            adDone = true;
            callback.onAdFinished();
        }
    }

    public static boolean isAdDone() {
        return adDone;
    }

    public static void retryAd() {
        adLoading = true;
        adDone = false;
    }

    public static void onEnterHome(Activity activity) {
    }

    public static void init() {
    }

    public static void checkState(Activity activity, ViewStateController controller) {
        if (!ConsentChecker.isAgreed()) {
            controller.setVisible(true);
        }
    }

    /**
     * Shows the consent dialog; agreeing stores the consent before the adapter's own hook runs.
     */
    public static void registerEvents(Activity activity, EventAdapter adapter) {
        PrivacyDialog.show(activity, new EventAdapter() {
            @Override
            public void onDisagree() {
                adapter.onDisagree();
            }

            @Override
            public void onPolicyClick() {
                adapter.onPolicyClick();
            }

            @Override
            public void onAgreementClick() {
                adapter.onAgreementClick();
            }

            @Override
            public void onAgree() {
                onPrivacyAgreed();
                adapter.onAgree();
            }
        });
    }

    public static void handleBack(Activity activity) {
        activity.finish();
    }

    public static void pause() {
    }

    public static void release() {
    }

    /**
     * Fits the policy pages to the screen width (wide viewport with overview mode) when fitWidth is set.
     */
    public static void configureWebView(WebView webView, boolean fitWidth) {
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(fitWidth);
        settings.setLoadWithOverviewMode(fitWidth);
    }
}
