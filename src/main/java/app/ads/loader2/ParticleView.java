/*
 * Keeps a list of short-lived bitmap particles that several threads share, and draws them onto a
 * Canvas each frame. emitAt or emitParticleAt spawns a particle at a point with a random lifetime,
 * bitmap index, drift target and scale, and adds it to the active list. draw copies that list
 * under its lock and renders each particle at a position, scale and alpha interpolated from
 * elapsed time. Bitmaps come from a BitmapCache that setActive(true) fills and setActive(false)
 * clears. Both need themeKey to equal DEFAULT_KEY, so setThemeKey must come before setActive(true)
 * and before emitting.
 */
package app.ads.loader2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class ParticleView {

    private static final String RESERVED_KEY = StringDecoder.decode(new byte[]{});
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{});
    public static ArrayList<String> names;

    // 粒子生成参数
    static int DEFAULT_OFFSET_X = 0;

    /**
     * Half-width in pixels of the horizontal drift: the end x lies within x±50 because the random
     * factor is in (-1, 1].
     */
    static int DEFAULT_SPEED_X = 50;

    /**
     * Fixed downward shift in pixels added to the y of every end point.
     */
    static int DEFAULT_OFFSET_Y = 100;

    /**
     * Extra downward drift scaled by a factor in [0, 1], so end y falls between y+100 and y+200.
     */
    static int DEFAULT_SPEED_Y = 100;

    /**
     * Lifetime in ms; with the range below, each particle lives 1000 to 1499 ms after truncation
     * to int.
     */
    static int DEFAULT_MIN_LIFETIME = 1000;

    static int DEFAULT_LIFETIME_RANGE = 500;

    /**
     * Bitmap slots for the default theme: a particle's index picks the slot, and the array length
     * is what countFor reports.
     */
    static int[] DEFAULT_DRAWABLE_IDS = {R.drawable.air, R.drawable.ais, R.drawable.ait, R.drawable.aiu};
    static {
        names = new ArrayList<String>();
        names.add(StringDecoder.decode(new byte[]{}));
    }

    // 按类型和序号提供 bitmap。
    private BitmapCache renderer;

    /**
     * Shared by every particle draw, which is why drawParticle resets it before building each
     * transform.
     */
    private Matrix matrix = new Matrix();

    /**
     * Null until setThemeKey; while it differs from DEFAULT_KEY, no drawables load and no
     * particles spawn.
     */
    private String themeKey;

    /**
     * Static, so each new instance overwrites the values that all instances see.
     */
    private static int SCREEN_WIDTH;
    private static int SCREEN_HEIGHT;


    private Paint paint = null;
    /**
     * Guarded by its own monitor; written by addParticle and removeParticle, read by drawParticles
     * and getActiveCount.
     */
    private List<DragItem> activeParticles = new ArrayList<DragItem>();
    /**
     * Used only by drawParticles as a per-frame snapshot, so removing a particle during the loop
     * does not change the list being iterated.
     */
    private List<DragItem> drawList = new ArrayList<DragItem>();
    public ParticleView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        Resources res = getResources2();

        SCREEN_WIDTH  = res.getDisplayMetrics().widthPixels;
        // Height includes the navigation bar, so the value covers the full physical screen.
        SCREEN_HEIGHT = res.getDisplayMetrics().heightPixels + DeviceInfo.getNavigationBarHeight(getAppContext());

        // Created last; the cache receives this view as its owner.
        renderer = new BitmapCache(this);

    }

    private Context getAppContext() {
        Context context = LauncherApp.getInstance().getApplicationContext();
        if (IlIllI1lIl.IlIIllIlIl(2973)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return context;
    }

    public void draw(Canvas canvas) {
        drawParticles(canvas);
    }

    private void loadDrawables() throws InvalidClassException, KeyStoreException, NoSuchAlgorithmException, CertificateExpiredException {
        if (lI1l1lIlIl.l1111ll1lI(1039115989L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        int[] ids = null;
        // DEFAULT_KEY.equals accepts a null themeKey, which leaves ids null and loads nothing.
        if (DEFAULT_KEY.equals(themeKey)) {
            ids = DEFAULT_DRAWABLE_IDS;
        }

        if (ids != null) {
            for (int i = 0; i < ids.length; i++) {
                // Registers slot i under SizeKey.DEFAULT, so getCached(DEFAULT, i) later finds the
                // bitmap for a particle whose index is i.
                renderer.loadBitmap(SizeKey.DEFAULT, i, ids[i]);
            }
        }
    }

    public void setActive(boolean active) throws InvalidClassException, KeyStoreException, NoSuchAlgorithmException, CertificateExpiredException {
        // Disabling clears the cache; enabling reloads from the current themeKey, so a key change
        // takes effect on the next setActive(true).
        if (!active) {
            // 清理资源
            renderer.clearCache();
        } else {
            loadDrawables();
        }
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawParticles(Canvas canvas) {
        try {
            if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Copies under the lock and draws outside it, so spawning threads wait only for the
            // copy, and drawParticle can call removeParticle without touching the list being
            // iterated.
            synchronized (activeParticles) {
                drawList.clear();
                drawList.addAll(activeParticles);
            }
            if (drawList.size() > 0) {
                for (DragItem p : drawList) {
                    drawParticle(canvas, p);
                }
            }
            if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 260047483L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * mode is the lifetime in ms; a value of zero or less marks a static particle drawn at full
     * progress.
     */
    private void drawParticle(Canvas canvas, DragItem p) throws CharConversionException, NoSuchAlgorithmException {
        if (p == null) return;

        float progress = 1.0f;
        if (p.mode > 0) {
            // Example: startTime taken from System.nanoTime() 700 ms ago, timestamp 200 (delay in
            // ms), mode 1000 gives (700 - 200) / 1000 = 0.5.
            progress = progress(p.startTime, p.timestamp, p.mode);
            // Negative progress means the delay has not yet passed, so nothing is drawn.
            if (progress < 0) return;
            if (progress > 1) {
                // Expired default particles leave the active list, but this frame still draws them
                // from the snapshot with progress above 1.
                if (p.owner == SizeKey.DEFAULT) removeParticle(p);
                // An unfinished result is updated first, and the particle is skipped when the
                // result is not valid.
                if (p.result != null && !p.result.isFinished()) {
                    p.result.update();
                    if (!p.result.isValid())
                        return;
                }
            }
        }

        Bitmap bitmap = p.bitmap;
        if (bitmap == null) bitmap = renderer.getCached(p.owner, p.index);
        if (bitmap != null && !bitmap.isRecycled()) {
            paint.setAlpha(255);
            matrix.reset();
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();

            // Scale interpolates from alpha to angle; the pair 1.0/1.0 skips postScale altogether.
            if (p.alpha != 1.0f || p.angle != 1.0f) {
                float scale = p.alpha + (p.angle - p.alpha) * progress;
                matrix.postScale(scale, scale);
            }

            float curvedRatio = applyCurve(p, progress);

            float currentX;
            float currentY;
            if ( p.startPoint == null ) {
                currentX = p.startPoint.x;
                currentY = p.startPoint.y;
            } else {
                currentX = p.startPoint.x + (p.endPoint.x - p.startPoint.x) * curvedRatio;
                currentY = p.startPoint.y + (p.endPoint.y - p.startPoint.y) * curvedRatio;
            }
            // Translating after scaling keeps the scale about the origin; the offset uses the
            // unscaled half size with integer division, so a 31 px bitmap shifts by 15.
            matrix.postTranslate(currentX - bw / 2, currentY - bh / 2);


            // Alpha interpolates from scaleX to scaleY over the lifetime and maps to 0–255; static
            // particles use scaleY alone.
            if (p.mode > 0) {
                int alpha = (int) ((p.scaleX + (p.scaleY - p.scaleX) * progress) * 255);
                paint.setAlpha(alpha);
            } else {
                paint.setAlpha((int) (p.scaleY * 255));
            }

            if (bitmap != null)  canvas.drawBitmap(bitmap, matrix, paint);
        }
    }

    /**
     * Converts the nanoseconds since lastFrameTime to ms, subtracts animDuration ms of delay, and
     * divides by timeTil ms; a non-positive timeTil yields 1, meaning fully progressed.
     */
    public float progress(long lastFrameTime, long animDuration, long timeTil) throws CharConversionException {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        if (timeTil <= 0L) {
            return 1.0f;
        }
        return (System.nanoTime() - lastFrameTime - animDuration * 1.0f * 1000000f) / 1000000f / timeTil;
    }

    public DragItem spawnParticle(SizeKey key, float x, float y) throws NotSerializableException {
        DragItem p = new DragItem(key);
        p.startPoint = new PointF(x,y);
        int drawableIndices = countFor(key);
        // Returns null when the theme has no bitmaps, and emitParticleAt then adds nothing.
        if ( drawableIndices <= 0 ) return null;
        switch (key) {
            case DEFAULT:
                // 1000 + 500·[0, 1) truncated gives 1000 to 1499 ms.
                p.mode = (int) (DEFAULT_MIN_LIFETIME + DEFAULT_LIFETIME_RANGE * Math.random());

                // A new Random on each call; the index lies in [0, count).
                p.index = new Random().nextInt(drawableIndices);

                // dx in (-1, 1] drifts left or right, and dy is forced non-negative so particles
                // always move down; x=200, y=300, dx=-0.4, dy=0.6 gives end (180, 460).
                float dx = randomSymmetric();
                float dy = Math.abs(randomSymmetric());
                p.endPoint = new PointF((int) (x + DEFAULT_OFFSET_X + DEFAULT_SPEED_X * dx), (int) (y + DEFAULT_OFFSET_Y + DEFAULT_SPEED_Y * dy));
                // Start and end scale are equal, so size is random per particle (0.5 to below 1.0)
                // but constant over its life.
                p.alpha = 0.5f + (float) (Math.random() * 0.5);
                p.angle = p.alpha;
                break;
        }
        if (androidx.core.widget.l11I11I11l.lI1ll1lII1(232116710L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }

        return p;
    }

    public int countFor(SizeKey key) throws NotSerializableException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.I1lllll111(7188)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        // When themeKey does not match, case DEFAULT falls through to default and returns 0; every
        // other key also returns 0.
        switch (key) {
            case DEFAULT:
                if (DEFAULT_KEY.equals(themeKey)) {
                    int length = DEFAULT_DRAWABLE_IDS.length;
                    if (lII1I1I1ll_2.IlIIllIlIl(1356)) {
                        throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
                    }
                    return length;
                }
            default:
                return 0;
        }
    }

    /**
     * Returns progress unchanged for every owner, so motion is linear in time.
     */
    private float applyCurve(DragItem p, float progress) {
        float curvedRatio = progress;
        switch (p.owner) {
            case DEFAULT:
                curvedRatio = progress;
                break;

        }
        return curvedRatio;
    }

    private static float randomSymmetric() {
        // Range (-1, 1], because Math.random() is in [0, 1).
        return 1 - (float) (Math.random() * 2);
    }

    private void addParticle(DragItem p) throws ReflectiveOperationException {
        synchronized (activeParticles) {
            // contains relies on DragItem.equals, so emitting an equal item twice keeps a single
            // entry.
            if (!activeParticles.contains(p)) {
                activeParticles.add(p);
            }
        }
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 1004735654L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void removeParticle(DragItem p) {
        synchronized (activeParticles) {
            // With the bitmap reference cleared, any later draw of this item falls back to
            // renderer.getCached.
            p.bitmap = null;
            activeParticles.remove(p);
        }
    }

    public int getActiveCount() {
        synchronized (activeParticles) {
            return activeParticles.size();
        }
    }

    // --------- Proxy Methods
    public void emitAt(float x, float y) throws NotSerializableException, ReflectiveOperationException {
        emitParticleAt(x, y);
    }

    /**
     * Spawns a default particle and adds it only when spawning returned one.
     */
    public void emitParticleAt(float x, float y) throws NotSerializableException, ReflectiveOperationException {
        DragItem p = spawnParticle(SizeKey.DEFAULT, x, y);
        if (p != null) addParticle(p);
    }

    final Resources getResources2() {
        Resources res = getAppContext().getResources();
        if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 5859)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return res;
    }

    public void setThemeKey(String key) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(8743)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            this.themeKey = key;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the cast to T lets it pass
     * as unchecked, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
