/*
 * Emits particles that start on a ring around the origin and drift inward while shrinking and
 * fading. Each particle is drawn with a white dot bitmap that the texture builds on demand through
 * createDotBitmap. newParticle supplies CustomParticle instances: reset places a particle, and
 * update advances it one step per call. onDrawStart spins the whole emitter about its z axis every
 * frame.
 */
package com.king.launcher.customitem.boost;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.particle.BaseParticle;
import com.sys.gl.engine.c3dengine.particle.Particle3DBase;
import com.sys.gl.engine.c3dengine.particle.Particle3DEmitter;
import com.sys.gl.engine.texture.O3DTexture;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

public class RubbishParticle extends Particle3DEmitter {

    public RubbishParticle(int particleCount, float particleInterval, int maxLifePart,
                                int minLifePart) {
        super(particleCount, particleInterval, maxLifePart, minLifePart);
        O3DTexture.BitmapCreater ptBitmapCreator = new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create() {
                return createDotBitmap();

            }
        };
        O3DTexture tex = new O3DTexture(ptBitmapCreator);
        texture(tex);
    }

    /**
     * Given in dp. createDotBitmap converts it to pixels, and newParticle passes the same pixel
     * value as the particle speed.
     */
    private final int size = 20;
    private Bitmap createDotBitmap() {
        int d = CanvasInfo.dpToPxInt(size);
        Bitmap bitmap = Bitmap.createBitmap(d, d,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        float halfd = d / 2f;
        // The radius is half the bitmap side minus 2 dp, so the anti-aliased edge stays inside the
        // bitmap. At density 2, for example, d is 40 px, the centre is at 20 and the radius is 16.
        canvas.drawCircle(halfd, halfd, halfd - CanvasInfo.dpToPx(2f), paint);
        return bitmap;
    }


    class CustomParticle extends BaseParticle {
        public CustomParticle(Particle3DBase ps, int type,
                              float speed) {
            super(ps, type, speed);
        }

        @Override
        public void reset() {
            // 运动 - sin & cos 圆形
            double a = Math.random() * Math.PI * 2;
            // The angle is uniform in [0, 2π) and the radius lies between 170 and 190 dp. Setting
            // x = r·sin a and y = r·cos a scatters particles over a ring band centred on the
            // origin.
            float halfR = (float) (CanvasInfo.dpToPx(170) + (CanvasInfo.dpToPx(20)) * Math.random());
            float x = halfR * (float) Math.sin(a);
            float y = halfR * (float) Math.cos(a);
            setPosition(x, y, 0);

            // 缩放
            float s = (float)(0.6f + Math.random() * 0.2f);
            // The starting scale is uniform in [0.6, 0.8), and update eases it down toward 0.1.
            node.setScaleX(s);
            node.setScaleY(s);

            // The particle starts fully transparent, and the fade-in branch of update raises its
            // alpha.
            node.setAlpha(0);
        }

        @Override
        public boolean update(long millisSinceLastUpdate) {
            // Each call moves the particle 4.3% of its remaining distance toward the origin, an
            // exponential approach. For example, x = 340 px becomes about 325.4 px after one call.
            // The step is per call and does not depend on millisSinceLastUpdate.
            float delt = 0.043f;
            posX += (0-posX)*delt;
            posY += (0-posY)*delt;
            // 缩放
            float targetS = 0.1f;
            // Scale eases toward 0.1 by the same 4.3% factor per call.
            float s = node.getScaleX();
            s += (targetS - s)*delt;

            node.setX(posX);
            node.setY(posY);
            node.setZ(posZ);
            node.setScaleX(s);
            node.setScaleY(s);
            node.updateTransform();

            age++;
            float rate = age / life;

            // região de fade in
            rate = (rate-fadeInRatio)/(1-fadeInRatio);
            float a = node.getAlpha();
            // While age/life is at or below fadeInRatio, the remapped rate is not positive, and
            // alpha closes 30% of its gap to 255 on each call. After that, alpha falls linearly to
            // 0 at the end of life. With fadeInRatio 0.2 and age/life 0.6, for example, rate
            // becomes 0.5 and alpha 127.5.
            if (rate > 0) {
                a = (1 - rate) * 255;
            } else {
                float deltaA = 0.3f;
                a += (255-a) * deltaA;
            }

            node.setAlpha(a);

            // Returning false together with setAlive(false) tells the emitter this particle has
            // finished.
            if (age > life) {
                setAlive(false);
                return false;
            }

            return true;
        }

    }

    @Override
    public void onDrawStart() {
        try {
            if (Il1Ill1lII.I1lIIlIl1l(1349)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onDrawStart();
            // Adding a fixed 3.3 every frame spins the whole particle field at a constant rate per
            // frame.
            rotation().z += 3.3f;
            if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public BaseParticle newParticle(int type) {
        // The speed argument is the dot size converted to pixels.
        return new CustomParticle(this, type, CanvasInfo.dpToPxInt(size));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
