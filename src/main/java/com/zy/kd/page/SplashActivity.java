/*
 * Runs the launch screen: a progress bar driven by a ValueAnimator leads either to a splash ad or,
 * without consent, to a privacy dialog, and leaving for home goes through goHome. Without prior
 * consent, a 5-second loading animation runs first and ends early once AppHelper reports ready;
 * its end shows the dialog or, if consent exists by then, the ad animation. The ad animation lets
 * ad callbacks pause, resume or cancel it, and a cancel, or an end with the ad done, opens
 * HomeActivity. The single animator field is replaced by each animation and is cleared of
 * listeners on leaving or on destroy.
 */
package com.zy.kd.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.ads.EventAdapter;

import com.zy.kd.base.BasicBaseActivity;
import com.zy.kd.databinding.ActivitySplashBinding;

import device.DeviceInfo;

import callback.AdCallback;

import helper.AppHelper;

import consent.ConsentChecker;

import dialog.PrivacyDialog;

import util.StatusBarUtil;

public class SplashActivity extends BasicBaseActivity<ActivitySplashBinding> {

    /**
     * Current animator; reassigned by both start methods and read by the ad callbacks, goHome and
     * onDestroy.
     */
    public ValueAnimator animator;


    @Override
    public void initData() {

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setDarkMode(this, false);
        // With consent already given, the loading phase and the dialog are skipped.
        if (ConsentChecker.isAgreed()) {
            startAdAnimation();
        } else {
            startLoadingAnimation();
        }
    }

    @Override
    public void initListener() {

    }

    // 跳转主页
    public final void goHome() {
        // Listeners are dropped before leaving, so no later callback of this animator navigates
        // again.
        if (animator != null) {
            animator.removeAllListeners();
        }
        AppHelper.onEnterHome(this);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    // 隐藏导航栏
    public void hideSystemBars() {

        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        // Flags are ORed onto the current visibility, so flags already set are kept.
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);


    }

    // 加载动画，结束后进入开屏广告或显示协议
    public void startLoadingAnimation() {
        // Counts 0 to 100 over 5000 ms with linear timing, so progress rises by 1 every 50 ms;
        // after 2.5 s the bar shows 50.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());


        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Consent is checked again here, since it may have been given while the animation
                // ran.
                if (ConsentChecker.isAgreed()) {
                    startAdAnimation();
                } else {
                    showAgreement(SplashActivity.this);
                }
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                binding.progressLine.setProgress((Integer) animation.getAnimatedValue());

                // Once ready, end() jumps to 100 and fires onAnimationEnd, which takes the same
                // path as a full run.
                if (AppHelper.isReady(SplashActivity.this)) {
                    if (!animator.isPaused()) {
                        animator.pause();
                        animator.end();
                    }
                }
            }

        });


        animator.start();
    }

    // 开屏广告动画
    public void startAdAnimation() {

        AppHelper.initAd(this);
        // Starts at 10 and runs 10 s with deceleration, so the bar moves fast at first and slows
        // toward 100.
        animator = ValueAnimator.ofInt(10, 100);
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new DecelerateInterpolator());


        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                if (!TextUtils.isEmpty(DeviceInfo.getInfo())) {
                    binding.tvDevInfo.setText(DeviceInfo.getInfo());
                }
                binding.progressLine.setProgress((Integer) animation.getAnimatedValue());

                // 加载广告
                AppHelper.showSplashAd(SplashActivity.this, binding.adContainer, new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        // A cancel reaches onAnimationCancel below, which goes home.
                        if (animator != null) animator.cancel();

                    }

                    @Override
                    public void onAdPaused() {
                        if (animator != null) animator.pause();

                    }

                    @Override
                    public void onAdResumed() {
                        if (animator != null) animator.resume();

                    }
                });
            }

        });


        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {

                // 直接跳主页
                binding.progressLine.setProgress(100);
                finishToHome(SplashActivity.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //跳转首页
                if (AppHelper.isAdDone()) {
                    binding.progressLine.setProgress(100);
                    finishToHome(SplashActivity.this);
                } else {

                    // If the ad is not done, the same animator reruns for 4 s after a retry, and
                    // this end handler runs again afterwards; this repeats until isAdDone is true
                    // or a cancel arrives.
                    AppHelper.retryAd();
                    animator.setDuration(4 * 1000);
                    animator.setRepeatCount(0);
                    animator.start();
                    // The reset comes after start(), and the next frame sets progress from the
                    // animated value again, which starts at 10.
                    binding.progressLine.setProgress(0); // 重置进度条
                }
            }

        });


        animator.start();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs once the window is attached, since hideSystemBars works on the window's decor view.
        hideSystemBars();
    }

    /**
     * These static forwarders let the anonymous listeners reach the instance methods through an
     * explicit SplashActivity.
     */
    public static void finishToHome(SplashActivity splashActivity) {
        splashActivity.goHome();

    }


    public static void showAgreement(SplashActivity splashActivity) {
        splashActivity.showAgreementDialog();
    }

    // 显示协议对话框
    public final void showAgreementDialog() {
        // Disagreeing closes this screen; the policy and agreement links open WebActivity with
        // type 1 and type 0; agreeing records consent and starts the ad animation directly.
        PrivacyDialog.show(this, new EventAdapter() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onPolicyClick() {
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // Consent is recorded before startAdAnimation, which then calls AppHelper.initAd.
                AppHelper.onPrivacyAgreed();
                startAdAnimation();

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            // Listeners go first, so the cancel neither opens home nor shows the agreement.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * Not calling super is what makes the back key do nothing here.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }


}
