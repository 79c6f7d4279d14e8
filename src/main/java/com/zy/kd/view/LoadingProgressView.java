/*
 * Draws a horizontal bar whose background fills the whole view and whose progress fill covers a
 * fraction of the width, both clipped to a rounded rectangle. init reads the colors and corner
 * radius from attributes or defaults and builds the two paints. Attaching to a window starts a
 * one-second linear ValueAnimator from 0 to 1, and each frame goes through setProgress to
 * invalidate. Detaching cancels it. Animator events are forwarded to an optional listener.
 * onMeasure asks for a fixed 40 dp height and takes the width from the parent.
 */
package com.zy.kd.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zy.kd.R;

/**
 * 自定义加载进度View
 */
public class LoadingProgressView extends View {
    
    /**
     * Both paints are anti-aliased FILL paints whose colors come from the view's attributes or the
     * defaults in init.
     */
    public Paint backgroundPaint;
    public Paint progressPaint;
    /**
     * The fraction of the width to fill. setProgress keeps it between 0 and 1, and onDraw
     * multiplies it by the view width.
     */
    public float progress = 0f; // 默认进度0%
    public float cornerRadius;
    /**
     * rectF and clipPath are reused on every onDraw call instead of being allocated per frame, and
     * are reset before each use.
     */
    public RectF rectF = new RectF();
    public Path clipPath = new Path();
    
    // 默认颜色 #D0D0D0 和 #15BF73
    public static final int DEFAULT_BACKGROUND_COLOR = 0xFFD0D0D0;
    public static final int DEFAULT_PROGRESS_COLOR = 0xFF15BF73;
    /**
     * init converts this to pixels by display density, e.g. 4 dp at density 3 gives 12 px. The
     * lpv_cornerRadius attribute overrides it.
     */
    public static final float DEFAULT_CORNER_RADIUS_DP = 4f;
    /**
     * The preferred height used by onMeasure, e.g. 40 dp at density 2 gives 80 px.
     */
    public static final int DEFAULT_HEIGHT_DP = 40;
    
    /**
     * Replaced with a new instance whenever startAnimation finds no animator running.
     */
    public ValueAnimator animator;
    /**
     * The forwarding listener reads this at callback time, so a listener set after the animation
     * starts still gets later events.
     */
    public Animator.AnimatorListener animatorListener;

    public LoadingProgressView(Context context) {
        super(context);
        init(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // 设置默认圆角
        cornerRadius = DEFAULT_CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        
        int backgroundColor = DEFAULT_BACKGROUND_COLOR;
        int progressColor = DEFAULT_PROGRESS_COLOR;
        
        // 如果有属性集，读取自定义属性
        if (attrs != null) {
            // recycle below returns the TypedArray to the pool, so it must run after every read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingProgressView);
            backgroundColor = a.getColor(R.styleable.LoadingProgressView_lpv_backgroundColor, DEFAULT_BACKGROUND_COLOR);
            progressColor = a.getColor(R.styleable.LoadingProgressView_lpv_progressColor, DEFAULT_PROGRESS_COLOR);
            // The default is the density-converted value computed above, so an absent attribute
            // keeps 4 dp.
            cornerRadius = a.getDimension(R.styleable.LoadingProgressView_lpv_cornerRadius, cornerRadius);
            a.recycle();
        }
        
        // 初始化背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        
        // 初始化进度画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
    }
    
    /**
     * 启动动画：从0%到100%进度动画
     */
    public void startAnimation() {
        // The guard stops a second call from restarting a fill that is still running. An animator
        // that has finished or been cancelled is replaced.
        if (animator != null && animator.isRunning()) {
            return; // 如果已经在运行，不重复启动
        }
        
        animator = ValueAnimator.ofFloat(0f, 1f);
        // The run is linear over 1000 ms, so progress equals elapsed time over one second, e.g.
        // 250 ms gives 0.25.
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (animatorListener != null) {
                    animatorListener.onAnimationRepeat(animation);
                }
            }
        });
        // Each frame sets progress through setProgress, which clamps the value and invalidates the
        // view.
        animator.addUpdateListener(this::updateProgress);
        animator.start();
    }
    
    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (animator != null) {
            // cancel notifies onAnimationCancel and then onAnimationEnd, and both are forwarded.
            // Progress keeps its last animated value.
            animator.cancel();
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach starts a fresh pass from 0, unless one is already running.
        startAnimation();
    }
    
    @Override
    public void onDetachedFromWindow() {
        // Cancelling before detaching stops update callbacks from invalidating a view that is
        // leaving the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void updateProgress(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        setProgress(value);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制背景
        rectF.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip to the rounded outline makes the square-cornered drawRect show rounded corners.
        canvas.clipPath(clipPath);
        canvas.drawRect(rectF, backgroundPaint);
        
        // 绘制进度
        float progressWidth = getWidth() * progress;
        // At progress 0 nothing is drawn over the background.
        if (progressWidth > 0) {
            // 创建进度条区域，应用圆角
            rectF.set(0, 0, progressWidth, getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
            // This clip intersects the outline clip, so the fill's right end is rounded and the
            // fill stays inside the bar, e.g. width 300 px at progress 0.5 gives a 150 px fill.
            canvas.clipPath(clipPath);
            canvas.drawRect(rectF, progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // resolveSize uses the spec size for EXACTLY, the smaller of the preferred height and the
        // spec for AT_MOST, and the preferred height for UNSPECIFIED.
        height = resolveSize(height, heightMeasureSpec);
        // The width takes the spec size in EXACTLY and AT_MOST modes, so wrap_content fills the
        // parent's allowance.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * 设置进度 (0.0 - 1.0)
     */
    public void setProgress(float progress) {
        // The value is clamped to 0..1, e.g. 1.3 becomes 1 and -0.2 becomes 0, and invalidate then
        // schedules onDraw.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }
}
