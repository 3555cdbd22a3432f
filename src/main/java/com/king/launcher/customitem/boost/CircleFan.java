/*
 * Builds a particle of nine textured blades fanned 40 degrees apart, which shows an open-spin-fold
 * animation. show makes it visible, tweens each blade's scale up in turn, and posts startSpinning
 * at 500 ms and stopSpinning at 2000 ms. On each frame, onDrawStart speeds the rotation up while
 * spinning and slows it down once spinning is cleared. When the speed falls below 0.1, or
 * startSpinning's 4000 ms timer fires first, collapse shrinks the blades in turn and the last
 * tween hides the fan. The spinning, fading and spinSpeed fields are shared between the per-frame
 * updates and the delayed runnables.
 */
package com.king.launcher.customitem.boost;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.particle.Particle;
import com.sys.gl.engine.c3dengine.particle.ParticleItem;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.texture.ResourceTexture;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class CircleFan extends Particle {

    private static final float ITEM_SIZE = CanvasInfo.dpToPx(42);
    private static final float RING_SIZE = CanvasInfo.dpToPx(68);
    // 8dp extra-margin
    private static final float ORBIT_OFFSET = RING_SIZE / 2 + CanvasInfo.dpToPx(8);
    /**
     * Nine blades at i * 40 degrees cover the full 360 degrees; changing the count would leave a
     * gap or an overlap.
     */
    private static final int ITEM_COUNT = 9;

    private Callback callback;
    /**
     * True from startSpinning until stopSpinning; while it and fading are both true, the fan
     * accelerates.
     */
    private boolean spinning = false;
    /**
     * True for the whole spin; it is cleared just before collapse, so the frame path and the 4000
     * ms timer can fold the fan only once between them.
     */
    private boolean fading = false;
    /**
     * Amount added to rotation z on each frame.
     */
    private float spinSpeed = 0;

    public CircleFan() {
        // The parent allocates ITEM_COUNT items, which getItem then reads by index.
        super(ITEM_COUNT);

        for (int i = 0; i < ITEM_COUNT; i++) {
            ParticleItem item = getItem(i);
            item.setWidth(ITEM_SIZE);
            item.setHeight(RING_SIZE);
            // Every blade starts at the same offset and at scale 0, so nothing shows until show
            // tweens it up; only the rotation spreads them, e.g. item 3 sits at 120 degrees.
            item.setPosition(0, ORBIT_OFFSET, 0);
            item.setScaleX(0f);
            item.setScaleY(0.0f);
            item.setRotation(i * 40.0f);
        }
        texture(new ResourceTexture(Engine.getInstance().getContext(), R.drawable.l9));
        // The fan stays hidden until show is called.
        visible(false);
    }

    public void setCallback(Callback callback) throws FileNotFoundException, CertPathValidatorException {
        if (lI1l1lIlIl.I1IIIIlIII(5181)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        this.callback = callback;
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 165132345L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void show() throws InterruptedIOException {
        visible(true);

        Particle particle = this;
        // Rotation is reset so that each showing starts from the same angle.
        particle.rotation().z = 0;
        for (int k = 0; k < ITEM_COUNT; k++) {
            ParticleItem item = particle.getItem(k);
            TweenParam params = new TweenParam();
            params.scaleX(1.0f);
            params.scaleY(1.0f);
            // Staggered opening: item k starts after k * 70 ms, so the last one (k = 8) starts at
            // 560 ms and is fully open at 810 ms.
            params.delay(k * 70);
            Tween.to(item, 250, params);
        }

        Engine.getInstance().getRenderEngine();
        
        // Spinning begins at 500 ms, while later blades are still opening.
        CEngine.getInstance().postDelayed(new Runnable() {

            @Override
            public void run() {
                startSpinning();
            }
        }, 500l);
        Engine.getInstance().getRenderEngine();
        // At 2000 ms spinning is cleared but fading stays true, which switches onDrawStart to
        // deceleration.
        CEngine.getInstance().postDelayed(new Runnable() {

            @Override
            public void run() {
                stopSpinning();
            }
        }, 2000l);
        if (I1111IlIlI.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Opens the fan and spins it; the callback hears onStarted, onStopped, then onFinished when it has folded. */
    public void start() {
        try {
            // show declares a checked exception; it leaves start unwrapped and undeclared.
            show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void hide() {
        // callback
        if (callback != null) {
            // hide is also called by the last collapse tween, so onStopped arrives just before
            // onFinished.
            callback.onStopped();
        }
        visible(false);
    }

    public void collapse() throws SignatureException {
        if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        Particle particle = this;
        for (int k = 0; k < ITEM_COUNT; k++) {
            ParticleItem item = particle.getItem(k);
            TweenParam params;
            // Only the last item carries the completion handler; with equal 200 ms durations and
            // increasing delays it ends last (560 + 200 = 760 ms), so hide and onFinished run
            // once, after every blade has shrunk.
            if (k == ITEM_COUNT - 1) {
                params = new TweenParam() {

                    @Override
                    public void onComplete() {
                        hide();
                        // callback
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                };
            } else {
                params = new TweenParam();
            }
            params.scaleX(0.0f);
            params.scaleY(0.0f);
            params.delay(k * 70);
            Tween.to(item, 200, params);
        }
    }

    public void startSpinning() {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1I1l111(611350781L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // Both flags true puts onDrawStart in the accelerating branch.
        spinning = true;
        fading = true;

        // notify after 500ms
        Engine.getInstance().getRenderEngine();
        // onStarted fires 500 ms after spinning begins, about 1000 ms after show.
        CEngine.getInstance().postDelayed(new Runnable() {

            @Override
            public void run() {
                // callback
                if (callback != null) {
                    callback.onStarted();
                }
                if (I1111IlIlI.Il1llIlI1l(217203305L)) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
            }
        }, 500l);

        // collapse after 4000ms
        Engine.getInstance().getRenderEngine();
        CEngine.getInstance().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    if (I1111IlIlI.I1lIIlIl1l(249)) {
                        throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                    }
                    // If deceleration has already folded the fan, fading is false and this timer
                    // does nothing, which prevents a second collapse.
                    if (fading) {
                        spinSpeed = 0;
                        fading = false;
                        collapse();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }, 4000l);
    }

    public void stopSpinning() {
        try {
            if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            spinning = false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onDrawStart() {
        try {
            if (lIIIlI1III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 6594)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            invalidate();

            if (spinning && fading) {
                rotation().z += spinSpeed;
                // The speed grows by 0.25 only while it is below 27, so it stops at exactly 27
                // after 108 frames (27 / 0.25).
                if (spinSpeed < 27) {
                    spinSpeed += 0.25f;
                }
            } else if (fading) {
                // After stopSpinning the speed drops by 0.3 per frame, so from 27 it reaches the
                // 0.1 cut-off in about 90 frames.
                spinSpeed -= 0.3f;
                if (spinSpeed < 0.1) {
                    // The speed is snapped to 0 and fading cleared before collapse, so neither
                    // this branch nor the 4000 ms timer folds the fan again.
                    spinSpeed = 0;
                    fading = false;

                    collapse();
                }
                // Rotation is applied after the speed update, so the final frame adds 0.
                rotation().z += spinSpeed;
            }
            if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Hooks to override for fan events: onStarted comes from startSpinning's timer, onStopped from
     * hide, and onFinished after the last collapse tween.
     */
    public static class Callback {

        public void onStopped() {}

        public void onFinished() {
            try {
                if (IIlII1IIll.I1lIIlIl1l(2440)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        public void onStarted() {
            try {
                if (androidx.core.widget.lI1l1lIlIl.II1l11lII1(238078075L)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }
}
