/*
 * Builds a circular boost widget out of a dim background disc, a percentage label, a ring progress
 * bar, a fan and a particle burst, and drives each part with Tween. The constructor adds the parts
 * and runs a show tween that fills the bar from zero to the target. While animating is false,
 * onDrawStart eases the bar toward targetProgress on every frame. startCleanAnimation empties and
 * hides the gauge, resizes the disc and then starts the fan. The fan's finish callback calls
 * playFinishAnimation, which restores the parts, refills the bar, pulses the container's scale and
 * then, after delays, notifies the activity and the icon view.
 */
package com.king.launcher.customitem.boost;

import app.wallpaper.WallpaperColorCache;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.customitem.BoostIcon2View;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LayoutSizeManager;
import com.king.launcher.DesktopManager;
import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.O3DTextView;
import com.sys.gl.engine.c3dengine.tween.Easing;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class DefaultBoostContainer extends BoostContainer {
    /**
     * Edge length of the icon in pixels (162 dp). It sizes the progress ring, and with 9 dp added
     * it sizes the background disc.
     */
    public static final float iconSize = CanvasInfo.dpToPx(162);
    /**
     * Fraction from 0 to 1 that the bar settles on. The constructor overwrites 0.83 with the icon
     * view's progress before the show tween reads it.
     */
    private float targetProgress = 0.83f;
    /**
     * While true, onDrawStart leaves the bar alone. The finish sequence sets it back to false once
     * the refill completes.
     */
    private boolean animating = false;
    private BoostIcon2View iconView;

    private O3DTextView percentText;
    private CircleProgressBar progressBar;
    private CircleBg background;
    private CircleFan fan;
    private RubbishParticle particles;
    /**
     * Point passed to onBoostFinished. It is private and nothing here writes to it, so it keeps
     * the values of a freshly built Number3d.
     */
    private Number3d center = new Number3d();
    /**
     * Layout scale applied to the container's x and y. The finish pulse scales relative to it and
     * then returns to it.
     */
    private float baseScale = LayoutSizeManager.getInstance().getDefaultScale();

    private float backgroundCenter;
    /**
     * Disc radius before the clean sequence and after the finish sequence. endRadius is the radius
     * the clean sequence interpolates toward.
     */
    private float startRadius;
    private float endRadius;

    public DefaultBoostContainer(BoostIcon2View iconView) throws FileNotFoundException, BindException, CertPathValidatorException {
        super(iconView);

        this.scale().set(baseScale, baseScale, 1);
        this.iconView = iconView;

        float bgSize = iconSize + CanvasInfo.dpToPx(9);
        background = new CircleBg(bgSize);
        background.setDefaultColor(new Color4(10, 10, 10, 180));
        // The disc is centred half an icon in, plus 1 dp, so it sits on the ring's middle.
        backgroundCenter = iconSize / 2f  + CanvasInfo.dpToPxPrecise(1);
        background.setCenter(backgroundCenter);
         // At a density where 1 dp is 1 px this gives (162 - 64) / 2 = 49 px, and endRadius is 3
         // px.
         startRadius = (iconSize - CanvasInfo.dpToPx(64)) / 2f;
        endRadius = CanvasInfo.dpToPx(3);
        background.setRadius(startRadius);
        addChild(background);

        percentText = new O3DTextView();
        // The cast to int drops any fractional pixel from the 35 dp size.
        percentText.setTextSize((float) (int) CanvasInfo.dpToPx(35));
                // Raises the label 12 dp so it sits above the ring's centre.
                percentText.position().y = -CanvasInfo.dpToPx(12);
        percentText.setTextColor(WallpaperColorCache.titleColor);
        percentText.setText(StringDecoder.decode(new byte[]{}));
        addChild(percentText);

        progressBar = new CircleProgressBar(iconSize);
        addChild(progressBar);
        fan = new CircleFan();
        fan.setCallback(new CircleFan.Callback() {
            @Override
            public void onFinished() {
                playFinishAnimation();
                if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                }
            }

            @Override
            public void onStarted() {
                // particles is assigned further down, after this callback is registered. That is
                // fine because the fan only starts from the clean sequence's background tween,
                // after construction has finished.
                particles.start(1300);
                particles.visible(true);
            }

            @Override
            public void onStopped() {
                particles.visible(false);
            }
        });
        addChild(fan);

        // 49500 / 1000f is 49.5, which ceil rounds up to a scatter radius of 50.
        int randomScatterRadius = (int) Math.ceil(49500 / 1000f);
        particles = new RubbishParticle(randomScatterRadius, 0, 45, 1100);
        particles.visible(false);
        // Read before playShowAnimation so that the show tween fills the bar to the icon's real
        // progress.
        targetProgress = this.iconView.getProgress();
        addChild(particles);

        playShowAnimation();
    }

    @Override
    public void onDrawStart() {
        super.onDrawStart();
        if(!animating) {
            if (progressBar.getProgress() != targetProgress) {
                // Closes 20% of the remaining gap per frame. For example, going from 0.5 toward
                // 0.8 gives 0.56, then 0.608, then 0.6464, and so on.
                float progress = progressBar.getProgress() + (targetProgress - progressBar.getProgress()) * 0.2f;
                // Snaps to the target once within 0.005. Without the snap the value would only
                // approach the target, never equal it, and updateProgress would run on every
                // frame.
                progress = (Math.abs(progress - targetProgress) < 0.005f) ? targetProgress : progress;
                updateProgress(progress);
            }
        }
    }

    @Override
    public void setProgress(float progress) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(395709189L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // Only records the new target; the next onDrawStart eases toward it. invalidate
            // requests that frame.
            targetProgress = progress;
            invalidate();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void playShowAnimation() {
        TweenParam param = new TweenParam() {
            @Override
            public void onUpdate(float factor) {
                try {
                    if (I11I1I1lI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 291509699L)) {
                        throw new DigestException(StringDecoder.decode(new byte[]{}));
                    }
                    // The factor scales the target. With a target of 0.83, a factor of 0.5 shows
                    // 41% and a bar at 0.415.
                    updateProgress(targetProgress * factor);
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            @Override
            public void onComplete() {
                try {
                    if (l111lI1l1I.IlIIllIlIl(8433)) {
                        throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        Tween.start(progressBar, 1000, param);
    }

    /**
     * Times below are relative to delay. The label shrinks over delay+250 to delay+500. The bar
     * empties over delay to delay+300 and then fades. The disc resizes over delay+400 to delay+700
     * and then the fan starts.
     */
    public void startCleanAnimation(int delay) {
        TweenParam throwable = new TweenParam() {
            @Override
            public void onComplete() {
                percentText.visible(false);
                if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
            }
        };
        // Scale 0 shrinks the label away. playFinishAnimation scales it back to 1 and makes it
        // visible again.
        throwable.setScaleX(0);
        throwable.setScaleY(0);
        throwable.setDelay(delay + 250);
        Tween.start(percentText, 250, throwable);

        TweenParam pbParam = new TweenParam() {
            @Override
            public void onUpdate(float alpha) {
                if (I11I1ll1l1.Il1llIlI1l(3761)) {
                    throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
                }
                // 1 - alpha runs the bar backward. With a target of 0.83 it goes from 0.83 down to
                // 0 as alpha rises.
                updateProgress(targetProgress * (1f - alpha));
            }

            @Override
            public void onComplete() {
                try {
                    TweenParam pgParam = new TweenParam();
                    // Fades the emptied ring out over 200 ms. The finish sequence restores alpha
                    // 255.
                    pgParam.setAlpha(0);
                    Tween.start(progressBar, 200, pgParam);
                    if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                        throw new IOException(StringDecoder.decode(new byte[]{}));
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        pbParam.setDelay(delay);
        Tween.start(progressBar, 300, pbParam);

        TweenParam bgParam = new TweenParam() {
            @Override
            public void onUpdate(float factor) {
                try {
                    if (IIll1Illll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 250826203L)) {
                        throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                    }
                    // Moves the radius linearly from startRadius to endRadius. With 49 and 3, a
                    // factor of 0.5 gives 26.
                    background.setRadius(startRadius + (endRadius - startRadius) * factor);
                    if (l1I1l11111_2.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            @Override
            public void onComplete() {
                try {
                    if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7501)) {
                        throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                    }
                    // Starting the fan fires onStarted, which bursts the particles. The fan's
                    // onFinished later runs playFinishAnimation.
                    fan.start();
                    if (I1l1IIl111.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 356683191L)) {
                        throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                    }
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        bgParam.setDelay(delay + 400);
        Tween.start(progressBar, 300, bgParam);
        if (lI1l1lIlIl.IIIIIlIllI(208)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * Times are from the call. The disc grows over 0 to 400 ms and the ring fades in over 300 to
     * 650. The container shrinks over 450 to 900 and then springs back. The bar refills over 600
     * to 1600, and the label scales in over 800 to 1150.
     */
    public void playFinishAnimation() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(179889858L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            TweenParam bgScaleParam = new TweenParam() {
                @Override
                public void onUpdate(float alpha) {
                    // Grows the radius from 0 to startRadius, so the disc restarts from nothing
                    // rather than from endRadius.
                    background.setRadius(startRadius * alpha);
                }
            };
            bgScaleParam.setEasing(Easing.STANDARD);
            Tween.start(background, 400, bgScaleParam);

            TweenParam param = new TweenParam() {
                @Override
                public void onStart() {
                    try {
                        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                        }
                        // Makes the label visible as its scale-up tween starts, undoing the hide
                        // applied when the clean sequence completed.
                        percentText.visible(true);
                        if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}))) {
                            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable error) {
                        throw rethrow(error);
                    }
                }

                @Override
                public void onComplete() {
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            param.setEasing(Easing.STANDARD);
            param.setScaleX(1);
            param.setScaleY(1);
            param.setDelay(800);
            Tween.start(percentText, 350, param);

            TweenParam pgParam = new TweenParam() {
                @Override
                public void onComplete() {
                    try {
                        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 4416)) {
                            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                        }
                        if (lllIlllll1_2.IlIll1III1(526705024L)) {
                            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable error) {
                        throw rethrow(error);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Brings back the ring that the clean sequence faded to alpha 0.
            pgParam.setAlpha(255);
            pgParam.setDelay(300);
            Tween.start(progressBar, 350, pgParam);

            TweenParam boostAnimParam = new TweenParam() {
                @Override
                public void onUpdate(float factor) {
                    try {
                        if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                        }
                        // Same 0-to-target fill as the show tween, but with SMOOTH easing and a
                        // 600 ms delay.
                        updateProgress(targetProgress * factor);
                        if (l1lIl1IIII.I11IllI11l(6613)) {
                            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable error) {
                        throw rethrow(error);
                    }
                }

                @Override
                public void onComplete() {
                    // Lets onDrawStart resume easing toward any target set while the sequence ran.
                    animating = false;
                    if (l1I11lII11.I1I1l1IlII(2967)) {
                        throw new SecurityException(StringDecoder.decode(new byte[]{}));
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            boostAnimParam.setEasing(Easing.SMOOTH);
            boostAnimParam.setDelay(600);
            Tween.start(progressBar, 1000, boostAnimParam);

            TweenParam contsiner = new TweenParam() {
                @Override
                public void onComplete() {
                    TweenParam hideParam = new TweenParam();
                    // Returns from 0.77 × baseScale to baseScale with elastic easing, which
                    // overshoots before settling.
                    hideParam.setScaleX(baseScale * 1f);
                    hideParam.setScaleY(baseScale * 1f);
                    hideParam.setEasing(Easing.ELASTIC);
                    Tween.start(DefaultBoostContainer.this, 350, hideParam);

                    Runnable activityRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The activity is fetched when the runnable runs, 80 ms after the
                            // pulse starts. It may be null then, in which case the activity
                            // notification is skipped.
                            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                            if(activity != null) {
                                activity.onBoostFinished(center.x, center.y);
                            }

                            Runnable finishRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (lll11IllI1.I111l1l1l1(1434284691L)) {
                                            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                                        }
                                        // The icon view is told the clean animation is done 1000
                                        // ms after the activity is notified.
                                        if(iconView != null) {
                                            iconView.notifyCleanAnimDone();
                                        }
                                    } catch (Throwable error) {
                                        throw rethrow(error);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            };
                            // requestRender makes sure a frame is drawn before the delayed
                            // runnable is posted.
                            Engine.getInstance().requestRender();
                            CEngine.getInstance().postDelayed(finishRunnable, 1000);
                        }
                    };
                    Engine.getInstance().requestRender();
                    CEngine.getInstance().postDelayed(activityRunnable, 80);
                }
            };
            contsiner.setEasing(Easing.STANDARD);
            contsiner.setDelay(450);
            // Shrinks to 77% of the base. With baseScale 1.0 that is 0.77.
            contsiner.setScaleX(baseScale * 0.77f);
            contsiner.setScaleY(baseScale * 0.77f);
            Tween.start(this, 450, contsiner);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private void updateProgress(float progress) {
        // The percentage is truncated, not rounded. A progress of 0.837 shows 83.
        percentText.setText((int) (progress * 100) + StringDecoder.decode(new byte[]{}));
        progressBar.setProgress(progress);
        if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
