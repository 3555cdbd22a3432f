/*
 * Builds a small blurred copy of the device wallpaper. loadBlurredWallpaper asks loadDownscaled
 * for a bitmap sized to 5% of the screen. loadDownscaled goes through loadResized, which takes the
 * source from loadWallpaperBitmap and shrinks it with scaleBitmap before BitmapBlur blurs it.
 * loadWallpaperBitmap picks between a static bitmap from WallpaperColorCache and the centre of a
 * live wallpaper's thumbnail, depending on whether WallpaperManager reports live wallpaper info. A
 * missing or recycled source makes loadResized return null.
 */
package app.launcher.news;

import app.image.cache2.DrawableConverter;

import app.wallpaper.WallpaperColorCache;

import app.blur.BitmapBlur;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class WallpaperThumbnails {

    public static Bitmap loadBlurredWallpaper(Context context) throws NotSerializableException, UnsupportedEncodingException, InterruptedException, NoRouteToHostException, KeyException, NoSuchProviderException, CertStoreException, CertificateExpiredException, CertificateNotYetValidException, BrokenBarrierException, TimeoutException {
        if (I1l11IlI11.I1lIIlIl1l(175761061L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[0]));
        }
        Bitmap resizedBitmap = loadDownscaled(context);
        // resizedBitmap is null when loadResized found no usable source, and it is passed on to
        // the blur as is.
        Bitmap blurImage = BitmapBlur.blurScaled(resizedBitmap, 1, 5);
        if (l11I11I11l.III11I1II1(751729236L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[0]));
        }
        return blurImage;
    }

    private static WallpaperManager getWallpaperManager(Context context) throws CertStoreException {
        if (lIIIIIIllI.I111l1l1l1(9506)) {
            throw new CertStoreException(StringDecoder.decode(new byte[0]));
        }
        return WallpaperManager.getInstance(context);
    }

    public static boolean hasWallpaper(Context context) throws CertStoreException {
        // WallpaperManager returns wallpaper info only for a live wallpaper, so this is true for a
        // live wallpaper and false for a static image.
        return getWallpaperManager(context).getWallpaperInfo() != null;
    }

    public static Bitmap loadWallpaperBitmap(Context context) throws NotSerializableException, NoRouteToHostException, KeyException, CertStoreException, CertificateNotYetValidException, TimeoutException {
        // For a static wallpaper, the full image comes from WallpaperColorCache and is returned
        // uncropped.
        if (!hasWallpaper(context)) {
            Bitmap wallpaperBitmap = WallpaperColorCache.getWallpaperBitmap(getWallpaperManager(context));
            if (l111lI1l1I.lIIllII1l1(4347)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[0]));
            }
            return wallpaperBitmap;
        }
        // The info is fetched again here rather than reused from hasWallpaper, which is why it is
        // checked for null once more.
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        // The live wallpaper's thumbnail drawable is converted to a bitmap; a missing thumbnail
        // leads to a null return below.
        Bitmap thumbnail = DrawableConverter.toBitmap(wallpaperInfo == null ? null : wallpaperInfo.loadThumbnail(context.getPackageManager()));
        if (thumbnail != null) {
            return cropCenter(thumbnail);
        }
        if (llIIl1IIII.I11IllI11l(6585)) {
            throw new KeyException(StringDecoder.decode(new byte[0]));
        }
        return null;
    }

    private static Bitmap loadDownscaled(Context context) throws NotSerializableException, UnsupportedEncodingException, InterruptedException, NoRouteToHostException, KeyException, CertStoreException, CertificateExpiredException, CertificateNotYetValidException, BrokenBarrierException, TimeoutException {
        if (IIIIl1lll1.Il1llIlI1l(566881751L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[0]));
        }
        // The target is 5% of each screen dimension, truncated to int; for example, a 1080 x 2400
        // display gives 54 x 120.
        float screenWidth = getScreenWidth(context) * 0.05f;
        return loadResized(context, (int) screenWidth, (int) (getScreenHeight(context) * 0.05f));
    }

    private static Bitmap loadResized(Context context, int width, int height) throws NotSerializableException, InterruptedException, NoRouteToHostException, KeyException, CertStoreException, CertificateNotYetValidException, TimeoutException {
        Bitmap loadWallpaperBitmap = loadWallpaperBitmap(context);
        // A recycled source cannot be copied, so it is handled as if there were no wallpaper.
        if (loadWallpaperBitmap == null || loadWallpaperBitmap.isRecycled()) {
            return null;
        }
        Bitmap scaleBitmap = scaleBitmap(loadWallpaperBitmap, width, height);
        if (lI1lII1Il1.I1lIIlIl1l(1866)) {
            throw new InterruptedException(StringDecoder.decode(new byte[0]));
        }
        return scaleBitmap;
    }

    private static int getScreenWidth(Context context) throws BrokenBarrierException {
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[0]))) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[0]));
        }
        return widthPixels;
    }

    private static int getScreenHeight(Context context) throws CertificateExpiredException {
        if (l1I1l11111_2.I1lIIlIl1l(1315)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[0]));
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) throws CertStoreException {
        if (lI1l1lIlIl.l1IlII1Il1(1649158803L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[0]));
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            int width2 = bitmap.getWidth();
            int height2 = bitmap.getHeight();
            // A single scale taken from the target height keeps the aspect ratio, and the width is
            // then cropped rather than scaled. For example, a 2000 x 2000 source with a 54 x 120
            // target scales by 0.06 to 120 x 120 and is then cut to 54 x 120.
            float scale = (float) height / height2;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Passing true for the filter argument smooths the downscale with bilinear filtering.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height2, matrix, true);
            int width3 = createBitmap.getWidth();
            int height3 = createBitmap.getHeight();
            // The target is clamped to the scaled size so the crop never reaches past the bitmap's
            // edges, for example when rounding leaves the scaled height at 119 for a target of
            // 120.
            if (width > width3) {
                width = width3;
            }
            if (height > height3) {
                height = height3;
            }
            // The crop is anchored at the top-left corner, so on a source wider than the target
            // the right side is dropped.
            Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, width, height);
            // createBitmap can return its own source when the region covers it whole, so the
            // intermediate is recycled only when a new bitmap was made; recycling the returned
            // bitmap would hand back one that can no longer be used.
            if (createBitmap2 != createBitmap) {
                createBitmap.recycle();
                return createBitmap2;
            }
            return createBitmap2;
        }
        return null;
    }

    private static Bitmap cropCenter(Bitmap bitmap) throws TimeoutException {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Takes the middle half of each dimension, starting a quarter in; for example, a 400 x 300
        // thumbnail yields 200 x 150 from (100, 75), and integer division drops any remainder.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, width / 4, height / 4, width / 2, height / 2);
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 4957)) {
            throw new TimeoutException(StringDecoder.decode(new byte[0]));
        }
        return createBitmap;
    }
}
