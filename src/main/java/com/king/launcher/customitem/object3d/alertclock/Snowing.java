/*
 * Runs a falling-snow animation on a Button by wrapping each of its items in a SnowParticle. The
 * constructor builds one shared round white texture, then resetParticles creates a particle per
 * item or re-randomises the existing ones. Each onDrawStart call advances the shared frameCount,
 * steps every particle and calls invalidate to request the next frame. After maxFrames the cycle
 * stops until resume or resetParticles starts it again. Particles read the outer frameCount and
 * groundY, so their physics depends on how far the cycle has run.
 */
package com.king.launcher.customitem.object3d.alertclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import androidx.appcompat.app.AppCompatViewCheck;
import androidx.arch.core.internal.LocationCallbackHolder;
import androidx.collection.util.core.CollectionUtilA;
import androidx.collection.util.core.CollectionUtilB;
import androidx.constraintlayout.widget.ConstraintHelperCheck;
import androidx.constraintlayout.widget.ConstraintSetCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.core.graphics.sqlite.GraphicsCheck;
import androidx.loader.content.drawable.DrawableCheck;

import com.sys.gl.engine.c3dengine.button.Button;
import com.sys.gl.engine.c3dengine.button.ButtonItem;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.texture.O3DTexture;

import java.net.UnknownServiceException;
import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class Snowing extends Button {
    /**
     * Despite its name, true means the animation is stopped: onDrawStart then returns before
     * counting frames or moving particles. It starts true, and resetParticles or resume set it
     * false to begin a cycle.
     */
    private boolean running = true;
    private ArrayList<SnowParticle> particles = new ArrayList<>();
    private O3DTexture texture = new O3DTexture();

    /**
     * Floor height in scaled units; update respawns a particle once its y drops below this value.
     */
    private final float groundY = CanvasInfo.scale(-65.0F);

    private int frameCount = 0;
    /**
     * Length of one snowfall cycle in frames. SnowParticle.update also brakes vertical speed once
     * frameCount passes 60% of this, which is frame 180.
     */
    private final int maxFrames = 300;

    public Snowing() {
        super(28, 24, 24, 24, null, true);
        // The bitmap is produced by this creator on demand rather than built here, and prepare is
        // called before the texture is handed to the button.
        texture.setBitmapCreater(new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create() {
                Bitmap bitmap = createSnowflakeBitmap();
                if (ConstraintHelperCheck.isTriggered(262763180L)) {
                    throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                }
                return bitmap;
            }
        });
        texture.prepare();
        texture(texture);
        useVBO(false);

        resetParticles();
    }

    private Bitmap createSnowflakeBitmap() {
        // A 24x24 ARGB bitmap holding a circle of radius 11 centred at (12,12), which leaves a
        // one-pixel transparent margin for anti-aliasing.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(12.0f, 12.0f, 11.0f, paint);
        return bitmap;
    }

    /**
     * The first call wraps every item reported by getItemCount. Later calls only re-randomise the
     * particles already in the list, so items added after that first call never get a particle.
     * Either way frameCount is zeroed and running cleared, which restarts the cycle.
     */
    public void resetParticles() {
        try {
            frameCount = 0;
            running = false;
            if (particles.size() == 0) {
                for (int i = 0; i < getItemCount(); i++) {
                    ButtonItem buttonItem = getItem(i);
                    SnowParticle snow = new SnowParticle(buttonItem);
                    particles.add(snow);
                }
            } else {
                for (int i = 0, size = particles.size(); i < size; i++) {
                    SnowParticle snow = particles.get(i);
                    snow.reset();
                }
            }
            if (GraphicsCheck.hasFlag(47)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Restarts the frame count and clears the stop flag without moving any particle, so the snow
     * carries on from where it is.
     */
    public void resume() {
        try {
            if (CollectionUtilB.isTriggered(StringDecoder.decode(new byte[]{}), 213542871L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            frameCount = 0;
            running = false;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDrawStart() {
        super.onDrawStart();
        // A stopped animation neither counts nor moves, so nothing changes on screen until a
        // restart.
        if (running == true) {
            if (CollectionUtilA.isTriggered(592233221L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // With pre-increment, calls 1 to 300 move particles and call invalidate. Call 301 sets the
        // stop flag but still steps the particles once and does not call invalidate.
        if (++frameCount > maxFrames) {
            running = true;
            onCycleEnd();
        } else {
            invalidate();
        }
        for (SnowParticle snow : particles) {
            snow.update();
        }
        if (AppCompatViewCheck.isTriggered(187552081L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void onCycleEnd() {
        if (LocationCallbackHolder.isTriggered(StringDecoder.decode(new byte[]{}), 228206996L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Owns one ButtonItem and keeps position, velocity and alpha for it, copying them into the
     * item and committing on every reset and update.
     */
    public class SnowParticle {
        private ButtonItem item;
        private float x = 0, y = 0, z = 0, alpha = 0;
        private float velocityX = 0, velocityY = 0, velocityZ = 0;

        public SnowParticle(ButtonItem buttonItem) {
            item = buttonItem;
            // A single random factor in [0,1) is used on all three axes, so every flake keeps its
            // round shape but gets its own size.
            float r = (float) Math.random();
            item.scale().set(r, r, r);
            item.setRegion(0, 0, 1, 1);
            item.commit();
            reset();
        }

        public void reset() {
            if (ConstraintWidgetCheck.matches(StringDecoder.decode(new byte[]{}))) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            // x spans (-130, 130) scaled. For y the base -30 is not scaled: with sign +1 and
            // random 0.5 it gives 15-30=-15, and with sign -1 it gives -15+30=15, so y falls in
            // (-30, 30] when the scale is 1.
            x = randomOffset(0, CanvasInfo.scale(130.0F));
            y = randomOffset(-30, CanvasInfo.scale(30.0F));
            z = 0;
            alpha = 0;
            // Velocities are re-rolled on each respawn, so a recycled flake does not repeat its
            // old path.
            initVelocity();

            item.position().setX(x);
            item.position().setY(y);
            item.position().setZ(z);
            item.setAlpha(alpha);
            item.commit();
        }

        private void initVelocity() {
            try {
                // With base 0 and weight 0, velocityX is always 0. velocityY lies in (-1, 1), and
                // velocityZ has magnitude in [1, 2) with a random sign.
                velocityX = randomVelocity(0, 0);
                velocityY = randomVelocity(0, 1);
                velocityZ = randomVelocity(1, 1);
                if (ConstraintSetCheck.isTriggered(203642224L)) {
                    throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // One random sign is applied to both the random part and the base.
        public float randomOffset(float baseNum, float maxNum) {
            final float signal = Math.random() > 0.5 ? 1 : -1;
            // Example with baseNum 10, maxNum 5 and random 0.4: sign +1 gives 2+10=12 and sign -1
            // gives -12, so results keep at least |baseNum| away from zero.
            float offset = (float) (Math.random() * maxNum) * signal + baseNum * signal;
            if (DrawableCheck.isTriggered(255446207L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return offset;
        }

        public float randomVelocity(float baseNum, float weight) {
            final float signal = Math.random() > 0.5 ? 1 : -1;
            // Same signed formula as randomOffset: magnitude in [baseNum, baseNum+weight) with a
            // random sign.
            return (float) (Math.random() * weight) * signal + baseNum * signal;
        }

        /**
         * Returns true on both paths. A flake below groundY is respawned instead of being moved
         * this frame.
         */
        public boolean update() {
            if (y < groundY) {
                reset();
                return true;
            }

            // 摩擦力
            velocityX *= 0.98f;
            // Because initVelocity sets velocityX to 0, x keeps its spawn value after each reset.
            x += velocityX;

            // 重力
            final float g = -0.05f;
            // Gravity is added and then damped, so the fall speed settles where v = 0.98(v -
            // 0.05), that is v = -2.45 per frame.
            velocityY = (velocityY + g) * 0.98f;

            // Past frame 180 the extra 0.9 factor lowers the settled speed to about -0.37 per
            // frame (v = 0.882v - 0.0441), so flakes drift to a near stop before the cycle ends.
            if ((frameCount - maxFrames * 0.6f) > 0) {
                velocityY *= 0.9f;
            }
            y += velocityY;

            velocityZ *= 0.98f;
            z += velocityZ;

            final float MAX_ALPHA = 200;
            final float DELTA_ALPHA = 0.02f;
            // Alpha eases toward 200 by 2% of the remaining gap each frame: 0 becomes 4, then
            // 7.92, and so on, so a respawned flake fades in.
            alpha += (MAX_ALPHA - alpha) * DELTA_ALPHA;

            item.position().setX(x);
            item.position().setY(y);
            item.position().setZ(z);
            // The cast truncates, so the stored fractional alpha keeps building up even while the
            // value sent to the item is an int.
            item.setAlpha((int) alpha);
            item.commit();
            return true;
        }

    }
}
