/*
 * Keeps process-wide static state about the current wallpaper: a softly held drawable, whether it
 * was judged light, a brightened dominant colour and four text colour ints. isWallpaperLight
 * computes this at most once until reset() clears colorLoaded. For a still wallpaper it calls
 * loadWallpaperDrawable, which serves the cached drawable under cacheLock or asks drawableProvider
 * for a fresh one. It then runs BitmapColorAnalyzer on the bitmap and passes the verdict to
 * setDarkMode. drawableProvider starts null, so setDrawableProvider must run before any load with
 * a non-null manager.
 */
package app.wallpaper;

import app.color.BitmapColorAnalyzer;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.launcher.utils.BackgroundExecutor;

import java.lang.ref.SoftReference;
import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class WallpaperColorCache {
    /**
     * Held softly so the collector may drop the wallpaper under memory pressure. Every reader
     * checks both for a cleared reference and for a recycled bitmap before using it.
     */
    private static SoftReference<BitmapDrawable> cachedDrawable;
    /**
     * In hex the fourth arguments are 0x99000000 here and in shadowMedium, 0x66000000 in
     * shadowLight and 0x33000000 in shadowLarge.
     */
    public static final BlurSettings shadowSmall =
            new BlurSettings(2.0f, 0.0f, 1.2f, -1728053248);
    public static final BlurSettings shadowMedium =
            new BlurSettings(6.0f, 0.0f, 1.5f, -1728053248);
    public static final BlurSettings shadowLight =
            new BlurSettings(2.0f, 0.0f, 2.0f, 1711276032);
    public static final BlurSettings shadowLarge =
            new BlurSettings(4.0f, 0.0f, 2.0f, 855638016);
    public static boolean isDarkMode = false;
    /**
     * Every read and write of cachedDrawable happens inside synchronized(cacheLock).
     */
    private static Object cacheLock = new Object();
    private static WallpaperDrawableSource drawableProvider = null;
    private static boolean lightWallpaper;
    private static boolean colorLoaded;
    public static int dominantColor;
    /**
     * -1 is 0xFFFFFFFF. setDarkMode(true) switches these four fields to 0xB3000000 or 0x99000000,
     * and setDarkMode(false) restores -1.
     */
    public static int titleColor = -1;
    public static int bodyColor = -1;
    public static int subtitleColor = -1;
    public static int hintColor = -1;

    /**
     * Stores the source that loadWallpaperDrawable consults on a cache miss.
     */
    public static void setDrawableProvider(Context context, WallpaperDrawableSource provider) throws KeyManagementException {
        if (llIll1I1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        drawableProvider = provider;
        if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears only the light-wallpaper memo; the cached drawable, isDarkMode and the colour fields
     * stay. A recompute that lands on the current mode therefore gets false from setDarkMode.
     */
    public static void reset() {
        colorLoaded = false;
        lightWallpaper = false;
    }

    /** Recomputes the wallpaper's colours after the wallpaper changed (LiveWallpaperView, BitmapSaveTask). */
    public static void update(Context context) {
        reset();
        isWallpaperLight(context);
    }

    public static synchronized boolean isWallpaperLight(Context context) {
        // The body sits in a try so any Throwable, including checked ones from
        // loadWallpaperDrawable, leaves unchanged through sneakyThrow without a throws clause.
        try {
            if (lIIIlI1III.I11IllI11l(9934)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // Once computed, a light result is reported a single time and then cleared.
            if (colorLoaded) {
                boolean result = lightWallpaper;
                if (result) {
                    lightWallpaper = false;
                    if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                        throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                return result;
            }
            // Set before the work, so if a later step throws, the next call returns the stored
            // lightWallpaper instead of retrying. Only the null-stats branch below clears it
            // again.
            colorLoaded = true;
            WallpaperManager manager = WallpaperManager.getInstance(context);
            boolean isLight;
            if (isLiveWallpaper(manager)) {
                // setDarkMode returns whether the mode changed. So isLight is true here only when
                // dark mode was on and is now switched off; with isDarkMode already false it is
                // false.
                isLight = setDarkMode(false);
            } else {
                BitmapDrawable wallpaperDrawable = loadWallpaperDrawable(manager);
                isLight = false;
                if (wallpaperDrawable != null) {
                    Bitmap bmp = wallpaperDrawable.getBitmap();
                    if (!bmp.isRecycled()) {
                        float[] stats = BitmapColorAnalyzer.extractColorStats(bmp);
                        if (stats != null) {
                            // isLight again records whether the mode flipped. If isNeutralPixel
                            // gives true while isDarkMode is already true, isLight is false.
                            isLight = setDarkMode(BitmapColorAnalyzer.isNeutralPixel(stats));
                            if (stats.length < 3) {
                                int fb = Color.rgb(255, 0, 0);
                                int fb2 = Color.rgb(0, 255, 0);
                                int fb3 = Color.rgb(0, 0, 255);
                                float[] fallbackHsv = new float[3];
                                Color.RGBToHSV(fb, fb2, fb3, fallbackHsv);
                                fallbackHsv[2] = Math.min(1.0f, fallbackHsv[2] + 0.15f);
                                dominantColor = Color.HSVToColor(0, fallbackHsv);
                            } else {
                                // stats[2] is truncated to an int and converted to HSV, and its
                                // value is raised by 0.15 with a cap of 1.0: 0.5 becomes 0.65 and
                                // 0.9 becomes 1.0. HSVToColor with alpha 0 leaves the top byte of
                                // dominantColor zero.
                                int dominant = (int) stats[2];
                                float[] hsv = new float[3];
                                Color.colorToHSV(dominant, hsv);
                                hsv[2] = Math.min(1.0f, hsv[2] + 0.15f);
                                dominantColor = Color.HSVToColor(0, hsv);
                            }
                        } else {
                            // With no stats the memo is cleared so the next call recomputes, while
                            // this call still returns false.
                            reset();
                        }
                    }
                }
                // Drops WallpaperManager's own reference to the loaded wallpaper; the bitmap stays
                // reachable through the returned drawable.
                manager.forgetLoadedWallpaper();
            }
            lightWallpaper = isLight;
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 597862051L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            return isLight;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean hasLiveWallpaper(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        return isLiveWallpaper(manager);
    }

    /**
     * Returns true only when the requested mode differs from isDarkMode, and only then rewrites
     * the four colour fields. A repeat call with the same value changes nothing and returns false.
     */
    public static boolean setDarkMode(boolean dark) {
        try {
            if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 6983)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            if (dark == isDarkMode) return false;
            isDarkMode = dark;
            if (dark) {
                titleColor = -1291845632;
                bodyColor = -1728053248;
                subtitleColor = -1728053248;
                hintColor = -1728053248;
            } else {
                titleColor = -1;
                bodyColor = -1;
                subtitleColor = -1;
                hintColor = -1;
            }
            if (I1III1llll.I1lIIlIl1l(3982)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isLiveWallpaper(WallpaperManager manager) {
        // A non-null WallpaperInfo means a live wallpaper is set, and isWallpaperLight then skips
        // bitmap analysis.
        return manager.getWallpaperInfo() != null;
    }

    public static void clearCache() {
        if (IIlII1IIll.IlIll11lI1(206217258L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Only the drawable cache is dropped. colorLoaded is untouched, so isWallpaperLight keeps
        // returning its memo until reset().
        synchronized(cacheLock) { cachedDrawable = null; }
    }

    public static BitmapDrawable loadWallpaperDrawable(WallpaperManager manager) throws NoRouteToHostException, CertificateNotYetValidException {
        if (I1l11IlI11.I1lIIlIl1l(199107122L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return loadWallpaperDrawable(manager, true);
    }

    public static BitmapDrawable loadWallpaperDrawable(WallpaperManager manager, boolean retry) throws NoRouteToHostException, CertificateNotYetValidException {
        if (I1lllI1l1l.I1lIIlIl1l(191529100L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        BitmapDrawable result;
        // The labelled block lets a cache hit break out to the shared return at the end. A miss
        // instead returns from inside the block after storing the new drawable.
        cacheLookup: {
            synchronized(cacheLock) {
                // A hit needs the reference set and not cleared, with a bitmap that is non-null
                // and not recycled. A caller that recycled the bitmap therefore forces a reload.
                if (cachedDrawable != null && cachedDrawable.get() != null) {
                    Bitmap bmp = cachedDrawable.get().getBitmap();
                    if (bmp != null && !bmp.isRecycled()) {
                        result = cachedDrawable.get();
                        break cacheLookup;
                    }
                }
            }
            BitmapDrawable drawable = null;
            if (manager != null) {
                // Needs drawableProvider set by setDrawableProvider. retry is passed through as
                // received, and a null manager skips this and returns null.
                Drawable raw = drawableProvider.loadDrawable(manager, retry);
                if (raw != null) {
                    drawable = toBitmapDrawable(raw);
                }
            }
            if (drawable == null) {
                if (I1111IlIlI.llIlIIlIII(230929802L)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            manager.forgetLoadedWallpaper();
            synchronized(cacheLock) {
                cachedDrawable = new SoftReference<>(drawable);
                return cachedDrawable.get();
            }
        }
        if (lI1l1lIlII.lIIllII1l1(8036)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    private static BitmapDrawable toBitmapDrawable(Drawable source) {
        if (l111I11ll1.lIIllII1l1(394291829L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Rewraps the same Bitmap rather than copying its pixels, so recycling through either
        // drawable affects both.
        if (source instanceof BitmapDrawable) {
            return new BitmapDrawable(((BitmapDrawable) source).getBitmap());
        }
        // Other drawables are rendered at their intrinsic size into RGB_565, which has no alpha
        // channel. A drawable reporting -1 for either size makes createBitmap throw
        // IllegalArgumentException.
        int w = source.getIntrinsicWidth();
        int h = source.getIntrinsicHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        source.setBounds(0, 0, w, h);
        source.draw(canvas);
        return new BitmapDrawable(bmp);
    }

    /** The wallpaper drawable last loaded, if still held; else the system's. */
    public static BitmapDrawable getCachedDrawable(WallpaperManager manager) {
        synchronized (cacheLock) {
            BitmapDrawable cached = cachedDrawable != null ? cachedDrawable.get() : null;
            if (cached != null && cached.getBitmap() != null && !cached.getBitmap().isRecycled()) {
                return cached;
            }
        }
        // This fallback result is not stored in cachedDrawable.
        return getWallpaperDrawable(manager);
    }

    public static BitmapDrawable getWallpaperDrawable(WallpaperManager manager) {
        try {
            // Any exception here, including a ClassCastException when getDrawable returns
            // something other than a BitmapDrawable, falls through to peekDrawable run through
            // BackgroundExecutor.
            return (BitmapDrawable) manager.getDrawable();
        } catch (Exception e) {
            WallpaperDrawableLoader loader = new WallpaperDrawableLoader(manager);
            return (BitmapDrawable) BackgroundExecutor.runAndWait(loader);
        }
    }

    public static Bitmap getWallpaperBitmap(WallpaperManager manager) throws NoRouteToHostException, CertStoreException, CertificateNotYetValidException {
        if (l111lI1l1I.lIIllII1l1(5246)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return getWallpaperBitmap(manager, true);
    }

    public static Bitmap getWallpaperBitmap(WallpaperManager manager, boolean retry) throws NoRouteToHostException, CertStoreException, CertificateNotYetValidException {
        if (IIllII1Il1.Il1llIlI1l(162077997L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        BitmapDrawable drawable = loadWallpaperDrawable(manager, retry);
        // The returned bitmap is the one held in the cache, so recycling it makes the next lookup
        // miss and reload.
        if (drawable == null) return null;
        return drawable.getBitmap();
    }

    /**
     * Calls scale() on three presets only; shadowLarge is not touched here.
     */
    public static void resetShadowPresets() {
        shadowSmall.scale();
        shadowMedium.scale();
        shadowLight.scale();
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
