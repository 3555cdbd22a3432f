/*
 * Runs the render loop for the splash SurfaceView. While the view reports running, run blocks on
 * the view's monitor if mStopped is set, draws one frame, then sleeps so each cycle lasts at least
 * 16 ms. Each frame locks the holder's canvas and clears it. It then draws background, stars, logo
 * and title, subtitle, then circular progress, so later layers sit on top. Layers appear on a
 * timeline of nanoseconds since view.mStartTime: the logo after 0.8 s, the subtitle and progress
 * after about 2.1 s. The thread reads and writes the view's fields directly.
 */
package app.ui.dialog2;

import app.log2.AppLog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.InterruptedIOException;
import java.net.BindException;
import java.security.KeyManagementException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class LogoAnimationThread extends Thread {

    final SplashView view;
    /**
     * CLEAR mode sets every pixel to transparent, so nothing from the previous frame shows
     * through.
     */
    private Paint clearPaint = null;
    private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

    public LogoAnimationThread(SplashView logoAnimationSurface) {
        super();
        view = logoAnimationSurface;
        clearPaint = new Paint();
        // 透明区域
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private void drawFrame() {
        Canvas canvas = null;
        try {
            // lockCanvas returns null when the surface is not ready; drawPaint then throws, the
            // catch logs it, and finally skips the unlock.
            canvas = view.getHolder().lockCanvas();
            synchronized (view.getHolder()) {
                // 清屏或恢复背景
                canvas.drawPaint(clearPaint);
                // 开始绘制Ui
                drawAll(canvas);
            }
        } catch (Exception ignored) {
            // A failed frame is only logged, and the loop goes on to the next cycle.
            AppLog.warn(SplashView.TAG, StringDecoder.decode(new byte[]{}), ignored);
        } finally {
            if (canvas != null) {
                try {
                    // Posting happens only after a successful lock, and it shows the finished
                    // frame.
                    view.getHolder().unlockCanvasAndPost(canvas);
                } catch (Exception ignored) {
                    AppLog.warn(SplashView.TAG, StringDecoder.decode(new byte[]{}), ignored);
                }
            }
        }
    }

    private void drawAll(Canvas canvas) throws NoSuchMethodException, BindException, KeyManagementException,
            CertificateParsingException {
        // Order is layer order: each later call paints over the earlier ones.
        drawBackground(canvas);
        drawStars(canvas);
        drawLogoAndTitle(canvas);
        drawSubtitle(canvas);
        drawCycleProgress(canvas);
    }

    /**
     * Stays zero until drawSubtitle sets it once. Both text layers then subtract subtitleOffset
     * times the scene progress to move up. drawLogoAndTitle runs first, so on that first frame it
     * still sees zero.
     */
    private float subtitleOffset;

    private void drawBackground(Canvas canvas) {
        // 画背景
        if (view.mBgDrawable != null) {
            view.mBgDrawable.draw(canvas);
        }

        // The elapsed time is in nanoseconds, so 4e9 is 4 s. mDrawStartTime is recorded only once,
        // while it is still 0.
        float spendTime = System.nanoTime() - view.mStartTime;
        if (spendTime > 4e9f && view.mDrawStartTime == 0) {
            // 记录开始绘制的时间
            view.mDrawStartTime = System.nanoTime();
        }
    }

    private void drawStars(Canvas canvas) throws NoSuchMethodException, CertificateParsingException {
        if (Illl1llIIl.I1lIIlIl1l(1700))
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));

        // mWallPaperStartTime is compared with System.nanoTime, so stars stay hidden until that
        // moment.
        if (System.nanoTime() < view.mWallPaperStartTime)
            //桌面图片未显示过，不绘制
            return;

        view.mStars.draw(canvas);
    }

    private void drawLogoAndTitle(Canvas canvas) throws CertificateParsingException {
        float time = System.nanoTime() - view.mStartTime;
        // A negative sign means less than 0.8 s has passed since mStartTime.
        if (Math.signum(time - 8e8f) < 0) {
            // 画面首次显示后指定时间内不绘制
            if (lI1l1lIlIl.IIIIIlIllI(8576))
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            return;
        }

        float anim = 0;
        // The upward move stays 0 unless the scene has started and scenesAnimTime is set. It then
        // follows the accelerating logo-delay progress.
        if (view.mIsStart) {
            if (view.scenesAnimTime > 0) {
                float progress = view.getProgress(view.scenesAnimTime, SplashView.SCENESANIM_LOGO_DELAY, SplashView.SCENESANIM_LOGO_DURATION);
                anim = accelerateInterpolator.getInterpolation(progress);
            }
        }

        // The 0.8 delay for the fade matches the 0.8 s gate above. The slide starts later, at 1.4
        // with 0.6 duration.
        float progress = view.getProgress(view.mStartTime, 0.8f, 0.5f);
        float alpha = view.mLogoInterpolator.getInterpolation(progress);

        progress = view.getProgress(view.mStartTime, 1.4f, 0.6f);
        float offset = view.mLogoTransferInterpolator.getInterpolation(progress);

        // logo
        view.paint.setAlpha((int) (255 * alpha));
        view.paint.setTextSize(29 * view.mDensity);
        view.paint.setFakeBoldText(false);

        // This centers the icon, a 15dp gap and the title as one row. For width 1080, icon 120,
        // title 400 and density 3: left = (1080-120-400-45)/2 = 257 and right = 257+120+45 = 422.
        int left = (int) ((canvas.getWidth() - view.mIconBitmap.getWidth() - view.mTitleTextWidth - 15 * view.mDensity) / 2);

        int right = (int) (left + view.mIconBitmap.getWidth() + 15 * view.mDensity);

        // 居中时的logo起始点
        float centerX = (canvas.getWidth() - view.mIconBitmap.getWidth()) / 2f;
        // 从居中位置到最终位置的偏移
        float offsetX = left - centerX;
        float shiftX = offsetX * offset;

        // logo起始点
        float startY = view.mTitleTop - subtitleOffset * anim - view.dp2px(3);
        canvas.drawBitmap(view.mIconBitmap, centerX + shiftX, startY, view.paint);

        // 标题起始点
        startY = view.mTitleTop - subtitleOffset * anim;

        // 标题结束点
        float stopX = right;
        // titleX is 645 in the example, just right of the centered icon (480+120+45). clipLeft
        // moves from 645 at offset 0 to 422 at offset 1, so the clip follows the icon.
        float titleX = stopX - offsetX;
        float clipLeft = shiftX + titleX;

        RectF clip = new RectF(clipLeft, startY, view.paint.measureText(view.mTitleText) + clipLeft,
                startY + 29 * view.mDensity + 5 * view.mDensity);
        canvas.save();
        canvas.clipRect(clip);
        float fromX = titleX - view.paint.measureText(view.mTitleText);
        // The text slides from titleX minus its width (400 px in the example), which is hidden
        // left of the clip, to stopX. So it slides out from behind the icon's edge.
        canvas.drawText(view.mTitleText, fromX + (stopX - fromX) * offset, startY + 29 * view.mDensity, view.paint);
        canvas.restore();

        if (lI1l1lIlII.lI1ll1lII1(StringDecoder.decode(new byte[]{})))
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    private void drawSubtitle(Canvas canvas) throws KeyManagementException, CertificateParsingException {
        float time = System.nanoTime() - view.mStartTime;
        // 2.0999999E9 ns is about 2.1 s, which matches the 2.1 fade delay below.
        if (Math.signum(time - 2.0999999E9f) < 0) {
            if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{})))
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            return;
        }

        float anim = 0;
        if (view.mIsStart) {
            // Unlike the logo, this uses SCENESANIM_FIRST_DELAY and does not check that
            // scenesAnimTime is positive.
            float progress = view.getProgress(view.scenesAnimTime, SplashView.SCENESANIM_FIRST_DELAY, SplashView.SCENESANIM_LOGO_DURATION);
            anim = accelerateInterpolator.getInterpolation(progress);
        }
        // 小标题淡入
        float progress = view.getProgress(view.mStartTime, 2.1f, 0.8f);
        // The overshoot interpolator briefly goes above 1. So 255*alpha*0.6 can exceed 153, and it
        // is clamped to 153 (60% opacity).
        float alpha = overshootInterpolator.getInterpolation(progress);

        view.paint.setTextSize(16 * view.mDensity);
        int a = (int) (255 * alpha * 0.6f);
        a = a > 153 ? 153 : a;
        view.paint.setAlpha(a);

        view.paint.setFakeBoldText(false);

        // 左对齐（绘制锚点：左底）；右对齐（锚点：右底）；水平居中（锚点：中底）
        canvas.save();
        float x = (canvas.getWidth() - view.mSubTitleUpperTextWidth) / 2;
        float startY = view.mTitleBottom + 60 * view.mDensity;
        // The vertical scale by alpha pivots about 16dp above the baseline, near the text top. The
        // text grows down from there, and during the overshoot it stretches past full height.
        canvas.scale(1f, alpha, x, startY - 16 * view.mDensity);
        float y = startY - anim * subtitleOffset;
        // On the first drawn frame y equals startY, so the offset becomes startY + 16dp. At anim 1
        // the text moves to y = -16dp, off the top. For startY 600 and density 3: offset 648,
        // final y -48.
        if (subtitleOffset == 0) {
            subtitleOffset = 16 * view.mDensity + y;
        }
        canvas.drawText(view.mSubTitleUpper, x, y, view.paint);
        canvas.restore();
    }

    private void drawCycleProgress(Canvas canvas) throws BindException, CertificateParsingException {
        if (Illl1llIIl.I1lIIlIl1l(8118))
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));

        float loadingTime = System.nanoTime() - view.mStartTime;
        // The progress ring uses the same about-2.1 s gate as the subtitle.
        if (Math.signum(loadingTime - 2.0999999E9f) < 0) {
            // 指定时间内，进度条不进行绘制
            if (l111lI1l1I.IlIIllIlIl(6077))
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            return;
        }

        // 绘制进度条
        view.mCycleProgress.draw(canvas);
    }

    @Override
    public void run() {
        try {
            if (I1l1IIl111.I1lIIlIl1l(6489))
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));

            super.run();
            while (view.isRunning()) {
                final long CYCLE_TIME = 16;//ms
                long time = System.currentTimeMillis();
                // wait releases the view's monitor until another thread notifies on the view.
                // After waking, the loop draws a frame, and the next cycle checks mStopped again.
                synchronized (view) {
                    if (view.mStopped) {
                        try {
                            view.wait();
                        } catch (Exception ignored) {
                            AppLog.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), ignored);
                        }
                    }
                }
                drawFrame();

                // The elapsed time includes any wait, so after a long pause there is no sleep.
                time = System.currentTimeMillis() - time;
                if (time < CYCLE_TIME) {
                    try {
                        // An interrupt is swallowed; only view.isRunning() ends the loop.
                        sleep(CYCLE_TIME - time);
                    } catch (InterruptedException ie) {
                    }
                }
            }

            if (I1l11IlI11.I1lIIlIl1l(546309430L))
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            // Any Throwable from the loop is rethrown unchanged, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
