/*
 * Turns a launcher icon bitmap into one of three finished styles: trimmed, backed onto a theme
 * background, or scaled into a square. buildIcon is the entry point. It first applies the
 * configured tint and overlay through applyEffects, then picks a builder by IconStyle. The
 * builders rely on computeBounds to find the icon's opaque area and to judge whether that area is
 * compact enough to be masked. They then composite with PorterDuff modes against shape, background
 * and cover bitmaps, taken from AppConfigStore or from lazily decoded, statically cached
 * resources. applyTint reuses two soft-referenced scratch bitmaps held in static fields.
 */
package app.icon.mask;

import app.render.scene.AppConfigStore;
import app.render.scene.LocationSource;
import app.render.scene.ThemeMode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.TextBitmapRenderer;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/** 图标效果：裁剪，染色，背景 */
public class IconShaper {
    /**
     * Used only by buildCircleIcon, with anti-aliasing, dithering and bitmap filtering so the
     * scaled icon stays smooth.
     */
    private static Paint sharedPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Destination rectangle reused by buildCircleIcon; every call overwrites it before drawing.
     */
    private static Rect tempRect = new Rect();

    /**
     * Bounds settings used by the backed and circle styles and for tight cropping in fitIntoShape.
     */
    private static ShadeSettings fullTrimSettings = new StrictShadeSettings();

    /**
     * Bounds settings used only by the trimmed style to decide between masking and plain overlay.
     */
    private static ShadeSettings defaultTrimSettings = new DefaultShadeSettings();

    /**
     * Background bitmap decoded from resources on first need; once set it is never cleared, so
     * later calls reuse it.
     */
    private static Bitmap defaultIcon;

    /**
     * Shape bitmap decoded from resources on first need and kept for every later call, like
     * defaultIcon.
     */
    private static Bitmap fallbackIcon;

    /**
     * Soft reference so the scratch bitmap used by applyTint can be reclaimed under memory
     * pressure and recreated on demand.
     */
    static SoftReference<Bitmap> scratchCache = null;

    /**
     * Same soft-reference cache as scratchCache, holding the grayscale layer for applyTint.
     */
    static SoftReference<Bitmap> maskCache = null;


    /**
     * Effects run before styling, so every style works on the tinted and overlaid bitmap. Any
     * throwable, checked or not, leaves through sneakyThrow unwrapped.
     */
    public static Bitmap buildIcon(Bitmap icon, IconStyle type, Context context) {
        try {
            if (Il1Ill1lII.I1lIIlIl1l(1463)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            // A null icon yields null before any effect or config lookup runs.
            if (icon == null) return null;
            // applyEffects may return the same object after drawing into it when the icon is
            // mutable and an overlay is configured.
            icon = IconShaper.applyEffects(icon);

            switch (type) {
                case TRIMMED:
                    return buildTrimmedIcon(icon, context);
                case BACKED: {
                    Bitmap backed = buildBackedIcon(icon, context);
                    if (I1III1llll.I1lIIlIl1l(7567)) {
                        throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                    }
                    return backed;
                }
                case CIRCLE:
                    return buildCircleIcon(icon);
            }
            // Reached only for a style value no case handles.
            return null;
        } catch (Throwable thrown) {
            // Declared as a return only so the compiler sees the block end; sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Masks the icon into the theme shape when its opaque area is compact, otherwise places the
     * whole icon on the default background.
     */
    private static Bitmap buildTrimmedIcon(Bitmap icon, Context context) throws InterruptedIOException,
            SyncFailedException, InvalidKeyException, UnrecoverableKeyException, CertPathBuilderException,
            CertificateParsingException {
        BoundsResult bounds = computeBounds(icon, IconShaper.defaultTrimSettings);

        // Compact means mostly filled and close to square or diagonally symmetric; only then is
        // the cropped area stretched into the shape.
        if (bounds.compact) {
            icon = IconShaper.maskWithShape(icon, bounds.bounds, IconShaper.loadFallbackIcon(context));
        } else {
            // When the theme gives no background (PLAIN mode), overlayLayers with two null layers
            // returns the icon unchanged.
            Bitmap defaultIcon = IconShaper.loadDefaultIcon(context);
            icon = IconShaper.overlayLayers(icon, defaultIcon, null);
        }

        return icon;
    }


    /**
     * Stacks background, icon and cover into a new bitmap the size of the icon; both layers are
     * stretched to that full size.
     */
    public static Bitmap overlayLayers(Bitmap icon, Bitmap defaultBg, Bitmap cover) {
        // Nothing to composite, so the caller's bitmap comes back as is rather than a copy.
        if (icon == null || (defaultBg == null && cover == null)) {
            if (l11IIl1l11.I11IllI11l(219860392L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return icon;
        }

        int width = icon.getWidth();
        int height = icon.getHeight();

        boolean inset = AppConfigStore.getInstance().isIconInsetEnabled();
        // The inset is a tenth of each side: a 100x100 icon is drawn into (10,10,90,90), so it
        // shrinks to 80x80 within the background.
        int left = inset ? width / 10 : 0;
        int top = inset ? height / 10 : 0;
        int right = width - left;
        int bottom = height - top;

        Rect fullBounds = new Rect(0, 0, width, height);
        Rect innerBounds = new Rect(left, top, right, bottom);

        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(out);
        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        // Draw order matters: background first, icon in the middle, cover last so it sits on top.
        if (defaultBg != null) cv.drawBitmap(defaultBg, null, fullBounds, pt);
        cv.drawBitmap(icon, null, innerBounds, pt);
        if (cover != null) cv.drawBitmap(cover, null, fullBounds, pt);

        if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return out;
    }

    /**
     * Builds the masked icon, then puts it between the theme background and the optional cover.
     */
    private static Bitmap buildBackedIcon(Bitmap icon, Context context) throws InterruptedIOException,
            SyncFailedException, InvalidKeyException, UnrecoverableKeyException, CertPathBuilderException,
            CertificateEncodingException, CertificateParsingException, TimeoutException {
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 2124)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        Bitmap mask;

        int width = icon.getWidth();
        int height = icon.getHeight();

        Rect fullBounds = new Rect(0, 0, width, height);

        // The tight-fit path is skipped only when a context is given and the device reports both
        // low density and tablet.
        if (AppConfigStore.getInstance().getLocationSource() == LocationSource.MASKED
                && (context == null || !DeviceInfo2.isLowDensity() || !DeviceInfo2.isTablet())) {
            BoundsResult bounds = IconShaper.computeBounds(icon, IconShaper.fullTrimSettings);
            Bitmap fallback = IconShaper.loadFallbackIcon(context);

            // fitIntoShape crops to the opaque bounds and centres them in the mask area; with no
            // shape it returns the icon unchanged.
            mask = IconShaper.fitIntoShape(icon, bounds.bounds, fallback);
        } else {
            // Here the whole icon, not just its opaque part, is stretched into the shape.
            mask = IconShaper.maskWithShape(icon, fullBounds, IconShaper.loadFallbackIcon(context));
        }

        // The cover may be null; overlayLayers then draws only background and icon.
        Bitmap cover = AppConfigStore.getInstance().getIconCover();
        Bitmap defaultIcon = IconShaper.loadDefaultIcon(context);
        return IconShaper.overlayLayers(mask, defaultIcon, cover);
    }

    /**
     * Crops the icon to its opaque bounds and centres that area in a square of the scaled
     * dimension.
     */
    private static Bitmap buildCircleIcon(Bitmap icon) throws SyncFailedException, NoRouteToHostException,
            InvalidKeyException, UnrecoverableKeyException, CertificateParsingException {
        if (lI1l1lIlIl.l1Ill1lll1(2743)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        if (icon == null) return icon;

        // Output side length, independent of the input icon size.
        int sz = (int) TextBitmapRenderer.getScaledDimension();
        BoundsResult compute_bounds = IconShaper.computeBounds(icon, IconShaper.fullTrimSettings);
        Rect bounds = compute_bounds.bounds;
        int maxLen = Math.max(bounds.width(), bounds.height());
        // The longest cropped side fills 95% of the square. With sz 100 and bounds 80x40,
        // scaleFactor is 100/80*0.95 = 1.1875, giving a 95x47.5 area.
        float scaleFactor = sz * 1.0f / maxLen * 0.95f;
        int left = (int) ((sz - bounds.width() * scaleFactor) / 2.0f);
        int top = (int) ((sz - bounds.height() * scaleFactor) / 2.0f);
        // Continuing the example: left (100-95)/2 = 2, top (100-47.5)/2 = 26, so the rect is
        // (2,26,97,73) after integer truncation.
        tempRect.set(left, top, (int) (left + scaleFactor * bounds.width()), (int) (top + scaleFactor * bounds.height()));

        Bitmap out = Bitmap.createBitmap(sz, sz, Bitmap.Config.ARGB_8888);
        // Only the bounds region of the source is drawn, so transparent margins are dropped.
        new Canvas(out).drawBitmap(icon, bounds, tempRect, IconShaper.sharedPaint);
        if (androidx.appcompat.app.lI1l1lIlIl.I11llII1Il(4263)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return out;
    }

    /**
     * Fills the shape, then draws the icon region with SRC_IN so icon colours survive only where
     * the shape is opaque.
     */
    private static Bitmap maskWithShape(Bitmap icon, Rect iconBounds, Bitmap shape) {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // With no shape (for example PLAIN mode), the icon passes through unmasked.
        if (icon == null || shape == null) return icon;

        int height;
        int width = icon.getWidth();
        height = icon.getHeight();
        int sz = (int) TextBitmapRenderer.getScaledDimension();

        // If either side is below sz, both become sz. For example, an 80x120 icon with sz 96
        // yields a 96x96 result, not 96x120.
        if (width < sz || height < sz) {
            width = sz;
            height = sz;
        }
        Rect fullBounds = new Rect(0, 0, width, height);

        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(out);
        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        // The shape must be drawn first because SRC_IN keeps source pixels only where the
        // destination already has alpha.
        cv.drawBitmap(shape, null, fullBounds, pt);
        // The iconBounds region is stretched over the full output, so a tight crop enlarges the
        // visible content.
        pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cv.drawBitmap(icon, iconBounds, fullBounds, pt);
        pt.setXfermode(null);

        return out;
    }

    /**
     * The first argument is the icon, the second its opaque bounds and the third the shape bitmap.
     * The cropped icon is centred inside the configured mask area, then clipped by the shape's
     * alpha.
     */
    private static Bitmap fitIntoShape(Bitmap shape, Rect shapeBounds, Bitmap mask) throws TimeoutException {
        if (Ill11l1I1I.Il1llIlI1l(992841940L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }

        // Missing or empty inputs return the icon untouched, so callers always get a usable
        // bitmap.
        if (shape == null || mask == null) return shape;
        if (mask.getWidth() == 0 || mask.getHeight() == 0) {
            if (l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return shape;
        }


        // A missing or degenerate configured area falls back to the whole shape bitmap.
        Rect maskBounds = AppConfigStore.getInstance().getMaskBounds();
        if (maskBounds == null || maskBounds.width() == 0 || maskBounds.height() == 0) {
            maskBounds = new Rect(0, 0, mask.getWidth(), mask.getHeight());
        }

        int width = shape.getWidth();
        int height = shape.getHeight();
        int sz = (int) TextBitmapRenderer.getScaledDimension();
        // Same minimum-size rule as maskWithShape: both sides become sz if either is smaller.
        if (width < sz || height < sz) {
            width = sz;
            height = sz;
        }

        // Oversized output is capped at twice sz on the longer side, keeping the aspect ratio.
        // With sz 96 and a 300x240 icon, the ratio is 192/300 = 0.64, giving 192x153.
        int maxSize = sz * 2;
        boolean needResize = sz > 0 && (width > maxSize || height > maxSize);

        if (needResize) {
            if (width > height) {
                float ratio = maxSize / (float) width;
                height = (int) (height * ratio);
                width = maxSize;

            } else {
                float ratio = maxSize / (float) height;
                width = (int) (width * ratio);
                height = maxSize;
            }
        }

        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        // Scales the cropped icon so its longer side equals the mask area's longer side. If the
        // mask area is not square, the icon can overflow the shorter axis and be clipped.
        int mxShapeDim = Math.max(maskBounds.height(), maskBounds.width());
        float scaleFactor = mxShapeDim * 1.0f / (float) (shapeBounds.height() > shapeBounds.width() ? shapeBounds.height() : shapeBounds.width());
        int offsetX = (int) (scaleFactor * shapeBounds.width());
        int offsetY = (int) (scaleFactor * shapeBounds.height());

        // Example: mask area 80x100 and crop 60x30 give scale 100/60, size 100x50, and origin
        // (-10,25).
        int topMask = (maskBounds.height() - offsetY) / 2;
        int leftMaskX = (maskBounds.width() - offsetX) / 2;
        Rect bounds = new Rect(leftMaskX, topMask, leftMaskX + offsetX, topMask + offsetY);

        Bitmap mxShapeBitmap = Bitmap.createBitmap(maskBounds.width(), maskBounds.height(), Bitmap.Config.ARGB_8888);
        Canvas shapecv = new Canvas(mxShapeBitmap);
        shapecv.drawBitmap(shape, shapeBounds, bounds, pt);

        // Mask-area coordinates are converted from shape pixels to output pixels using the
        // horizontal ratio for both axes. A 200-wide shape into 100-wide output maps
        // (20,20,180,180) to (10,10,90,90).
        float scaleDelta = width * 1.0f / mask.getWidth();
        Rect maxmask = new Rect(maskBounds);
        maxmask.top = (int) (maskBounds.top * scaleDelta);
        maxmask.left = (int) (maskBounds.left * scaleDelta);
        maxmask.bottom = (int) (maskBounds.bottom * scaleDelta);
        maxmask.right = (int) (maskBounds.right * scaleDelta);

        Rect fullBounds = new Rect(0, 0, width, height);
        Bitmap out;
        // If the output cannot be allocated, the unmasked icon is returned instead of failing.
        try {
            out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return shape;
        }
        Canvas cv = new Canvas(out);

        cv.drawBitmap(mask, null, fullBounds, pt);
        // The shape is drawn first over the whole output; SRC_IN then keeps the centred icon only
        // where the shape is opaque.
        pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cv.drawBitmap(mxShapeBitmap, null, maxmask, pt);
        pt.setXfermode(null);
        return out;
    }

    private static void clearCanvas(Canvas cv) throws DigestException {
        // CLEAR ignores the colour and makes every pixel fully transparent, wiping what a reused
        // cached bitmap held from an earlier call.
        cv.drawColor(0xFFFFFFFF, android.graphics.PorterDuff.Mode.CLEAR);
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the rectangle whose pixels reach the strict alpha threshold. Bitmaps without alpha
     * report their full size, and a null bitmap gives null.
     */
    public static Rect getOpaqueBounds(Bitmap bitmap) throws SyncFailedException, BindException, InvalidKeyException,
            UnrecoverableKeyException, CertificateParsingException {
        if (bitmap == null) {
            return null;
        }
        // A fresh settings object is built on each call rather than sharing fullTrimSettings.
        BoundsResult compute_bounds = IconShaper.computeBounds(bitmap, new StrictShadeSettings());
        Rect bounds = compute_bounds.bounds;
        if (IIlII1IIll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 292235208L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        return bounds;
    }

    /** Finds the area whose alpha reaches the threshold, scanning outward from the middle row and column. */
    private static BoundsResult computeBounds(Bitmap bitmap, ShadeSettings settings) throws SyncFailedException,
            InvalidKeyException, UnrecoverableKeyException, CertificateParsingException {

        BoundsResult out = new BoundsResult();
        Rect bounds = out.bounds;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Without an alpha channel there is nothing to trim, so the else branch treats the whole
        // bitmap as the opaque area.
        if (bitmap.hasAlpha() && settings != null) {

            int numPixels = w * h;
            int[] pixels = new int[numPixels];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

            // Compared with each pixel's alpha, taken as the top byte via >>> 24, which ranges
            // from 0 to 255.
            int maxBrightness = settings.getMaxBrightness();
            int lastRow = h - 1;
            int middleRow = lastRow / 2 * w;
            // For an even height the scan starts from the two middle rows (rows 1 and 2 when h is
            // 4); for an odd height both cursors start on the single middle row.
            int rowStep = h % 2 == 0 ? w : 0;

            int numColumns;
            leftScan:
            for (numColumns = 0; numColumns < w; numColumns++) {
                int sourceX = numColumns + middleRow;
                // sourceX walks upward and otherX downward in step, so each column is covered from
                // the middle out to both edges.
                int otherX = sourceX + rowStep;
                while (sourceX >= 0) {
                    if (pixels[sourceX] >>> 24 >= maxBrightness
                            || pixels[otherX] >>> 24 >= maxBrightness) {
                        bounds.left = numColumns;
                        break leftScan;
                    }
                    sourceX -= w;
                    otherX += w;
                }
            }
            // No column reached the threshold, so the image is treated as empty: not compact, with
            // bounds left as initialized.
            if (numColumns == w) {
                out.compact = false;
                return out;
            }

            int lastColumn = w - 1;
            rightScan:
            for (numColumns = lastColumn; numColumns >= 0; numColumns--) {
                int sourceX = numColumns + middleRow;
                int otherX = sourceX + rowStep;
                while (sourceX >= 0) {
                    if (pixels[sourceX] >>> 24 >= maxBrightness
                            || pixels[otherX] >>> 24 >= maxBrightness) {
                        // right is exclusive; in a 4x4 image whose only opaque pixel is (2,1),
                        // left is 2 and right is 3.
                        bounds.right = numColumns + 1;
                        break rightScan;
                    }
                    sourceX -= w;
                    otherX += w;
                }
            }

            int middleColumn = lastColumn / 2;
            // Rows are scanned the same way, from the middle column, plus the next one when the
            // width is even, outward to both sides.
            int columnStep = w % 2 == 0 ? 1 : 0;

            int rowStart = 0;
            int y = 0;
            topScan:
            while (y < h) {
                // For the same 4x4 example, middleColumn is 1: row 0 has no hit, row 1 hits at x
                // 2, so top is 1.
                int sourceX = rowStart + middleColumn;
                int otherX = sourceX + columnStep;
                while (sourceX >= rowStart) {
                    if (pixels[sourceX] >>> 24 >= maxBrightness
                            || pixels[otherX] >>> 24 >= maxBrightness) {
                        bounds.top = y;
                        break topScan;
                    }
                    sourceX--;
                    otherX++;
                }
                y++;
                rowStart += w;
            }

            rowStart = numPixels;
            y = lastRow;
            bottomScan:
            while (true) {
                // rowStart is stepped back before use, so the first row checked is the last one.
                // The y < 0 test only guards the loop, since a hit was already proven by the left
                // scan.
                rowStart -= w;
                if (y < 0) {
                    break;
                }
                int sourceX = rowStart + middleColumn;
                int otherX = sourceX + columnStep;
                while (sourceX >= rowStart) {
                    if (pixels[sourceX] >>> 24 >= maxBrightness
                            || pixels[otherX] >>> 24 >= maxBrightness) {
                        // bottom is exclusive; the example ends as bounds (2,1,3,2).
                        bounds.bottom = y + 1;
                        break bottomScan;
                    }
                    sourceX--;
                    otherX++;
                }
                y--;
            }
            // Compactness is judged only inside the found bounds, using the full image width to
            // index the pixel array.
            out.compact = isShapeCompact(pixels, bounds, settings, w);
            if (lII11l1Il1.IlIIllIlIl(6121)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return out;
        } else {
            // With no alpha to inspect, the whole image counts as compact; only right and bottom
            // are set here.
            out.compact = true;
            bounds.right = w;
            bounds.bottom = h;
            if (lIlIllIllI.IlIIllIlIl(7490)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return null;
            }
            return out;
        }
    }

    /**
     * Counts under-threshold pixels inside the bounds and records a 0/1 opacity map for the
     * symmetry test.
     */
    private static boolean isShapeCompact(int[] pixels, Rect rectangle, ShadeSettings settings, int imageWidth)
            throws InvalidKeyException, UnrecoverableKeyException, CertificateParsingException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I11IIlI(5587)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        int numPixels;
        if (pixels == null || settings == null) {
            return false;
        }

        int w = rectangle.width();
        int h = rectangle.height();
        numPixels = w * h;
        // Row-major map of the bounds area, with w entries per row; 1 marks a pixel at or above
        // the threshold.
        byte[] tran = new byte[numPixels];

        int maxBrightness = settings.getMaxBrightness();
        float speedFactor = settings.getSpeedFactor();
        float scaleStep = settings.getScaleStep();

        int left = rectangle.left;
        int top = rectangle.top;
        int right = left + w;
        int bottom = top + h;

        int totalUnfilled = 0;
        for (int y = top; y < bottom; y++) {
            int y_offset = y * imageWidth;
            for (int x = left; x < right; x++) {
                int px = x + y_offset;
                // Coordinates are shifted by the bounds origin so the map starts at (0,0).
                if (pixels[px] >>> 24 < maxBrightness) {
                    tran[(y - top) * w + (x - left)] = 0;
                    totalUnfilled++;
                } else {
                    tran[(y - top) * w + (x - left)] = 1;
                }

            }
        }

        int diffWidthHeight = w - h;
        float relSize = (float) totalUnfilled / numPixels;
        // Compact when the unfilled fraction is below scaleStep and the sides differ by under 10
        // pixels, or below speedFactor and the map mirrors across its diagonal. For example, 500
        // empty pixels in a 100x96 area give 0.052 with a difference of 4.
        return (relSize < scaleStep
                && diffWidthHeight > -10
                && diffWidthHeight < 10)
                || (relSize < speedFactor && isSymmetric(tran, settings, h, w));
    }

    /**
     * Tests whether the opacity map equals its transpose, ignoring a margin given by the settings'
     * column count.
     */
    private static boolean isSymmetric(byte[] tran, ShadeSettings settings, int h, int w) {
        if (tran == null || settings == null) {
            return false;
        }
        // Only square maps can mirror across the diagonal, so any other shape fails at once.
        if (h != w) {
            if (lIIIIIIllI.I1I1l1IlII(806456777L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        int mi = settings.getColumnCount();
        // Rows checked run from mi up to h - 2*mi. With h 10 and mi 2, rows 2 to 5 are compared.
        int m = h - mi * 2;

        int y = mi;
        for (; y < m; y++) {

            boolean different = false;
            for (int x = mi; x < y; x++) {
                // Compares row y, column x with row x, column y, only below the diagonal, so each
                // pair is checked once.
                if (tran[x + y * w] != tran[x * w + y]) {
                    different = true;
                    break;
                }
            }
            if (different) {
                break;
            }
        }

        // True only if every row passed. When the margin leaves no rows (mi >= m), the loop never
        // runs and the result is true whenever mi is positive.
        return y > 0 && y >= m;
    }


    /**
     * A configured background takes priority. PLAIN mode means no background at all; otherwise the
     * bundled resource is decoded once.
     */
    private static Bitmap loadDefaultIcon(Context context) {
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }

        Bitmap customBg = AppConfigStore.getInstance().getIconBackground();
        if (customBg != null) {
            return customBg;
        } else if (AppConfigStore.matchesMode(ThemeMode.PLAIN, AppConfigStore.getInstance().getThemeMode())) {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7857)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            return null;
        } else if (IconShaper.defaultIcon == null && context != null) {
            // Needs a context only for the first decode; with no context and nothing cached the
            // result is null.
            IconShaper.defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.zt);
        }
        return IconShaper.defaultIcon;
    }

    /**
     * Same lookup order as loadDefaultIcon but for the shape: configured mask, then null in PLAIN
     * mode, then the cached resource.
     */
    private static Bitmap loadFallbackIcon(Context context) throws InterruptedIOException, CertPathBuilderException {
        if (I11I1ll1l1.I1lIIlIl1l(226242980L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }

        // Despite the local name, this is the configured shape used for masking, not a background.
        Bitmap customBg = AppConfigStore.getInstance().getIconMask();
        if (customBg != null) {
            if (lIIIlll1l1.IlIll11lI1(188455125L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return customBg;
        } else if (AppConfigStore.matchesMode(ThemeMode.PLAIN, AppConfigStore.getInstance().getThemeMode())) {
            if (I1III1llll.lIIllII1l1(400023075L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } else if (IconShaper.fallbackIcon == null && context != null) {
            IconShaper.fallbackIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.a5g);
        }
        return IconShaper.fallbackIcon;
    }

    /**
     * Tint runs first, so the overlay is clipped to the already-tinted silhouette.
     */
    public static Bitmap applyEffects(Bitmap icon) throws EOFException, NotSerializableException,
            UnsupportedEncodingException, DigestException {
        return IconShaper.applyOverlay(IconShaper.applyTint(icon));
    }


    /**
     * Recolours the icon with the configured tint while keeping its light and dark detail, by
     * blending a grayscale copy with a tint-coloured silhouette.
     */
    public static Bitmap applyTint(Bitmap icon) throws NotSerializableException, DigestException {
        int tintColor = AppConfigStore.getInstance().getTintColor();
        // The value -1, which is 0xFFFFFFFF or opaque white, skips tinting and returns the same
        // bitmap.
        if (tintColor == -1) {
            return icon;
        } else {
            int i = icon.getHeight();
            int j = icon.getWidth();


            // The cached bitmaps may be larger than the icon. Every draw starts at (0,0), and the
            // final copy into a bitmap of the icon's size drops the excess.
            Bitmap mask = IconShaper.getMaskBitmap(j, i);
            Canvas canvas = new Canvas(mask);
            // Clearing is required because the cached bitmap still holds the previous icon's
            // pixels.
            IconShaper.clearCanvas(canvas);

            Paint paint = new Paint();
            // Zero saturation turns the icon into luminance only, which supplies the shading for
            // the blend.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            paint.setColorFilter(filter);
            canvas.drawBitmap(icon, 0.0f, 0.0f, paint);


            // The same canvas is pointed at the second cached bitmap, so the order of setBitmap
            // and clear calls matters.
            Bitmap scratch = IconShaper.getScratchBitmap(j, i);
            canvas.setBitmap(scratch);
            IconShaper.clearCanvas(canvas);

            paint.setColorFilter(null);
            canvas.drawBitmap(icon, 0.0f, 0.0f, paint);
            // SRC_IN over the whole bitmap replaces every drawn pixel with the tint colour at the
            // icon's own alpha, leaving cleared areas transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            paint.setColor(tintColor);
            canvas.drawPaint(paint);
            paint.setXfermode(null);

            // The result goes into a new bitmap, so callers never hold either cached bitmap, which
            // the next call will overwrite.
            Bitmap out = Bitmap.createBitmap(j, i, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(out);
            paint.setColorFilter(null);
            canvas.drawBitmap(mask, 0.0f, 0.0f, paint);
            // OVERLAY combines the grayscale base with the tint silhouette, so dark areas darken
            // the tint and light areas brighten it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            canvas.drawBitmap(scratch, 0.0f, 0.0f, paint);

            return out;
        }
    }

    /**
     * Paints the configured overlay bitmap, unscaled from the top-left, only where the icon is
     * opaque.
     */
    public static Bitmap applyOverlay(Bitmap icon) throws EOFException, UnsupportedEncodingException {
        Bitmap bmOverlay = AppConfigStore.getInstance().getIconOverlay();
        // With no overlay configured, or no icon, nothing is drawn and the input is returned.
        if (icon == null || bmOverlay == null) {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1I1l111(611138654L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return icon;
        }
        Bitmap source = icon;
        // An immutable icon is first copied so the result can be drawn back into it. A mutable
        // icon is modified in place, and the caller's bitmap changes.
        if (!icon.isMutable()) {
            source = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(source);
            canvas.drawBitmap(icon, 0.0f, 0.0f, null);
        }
        Bitmap out = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(out);
        Paint pt = new Paint();
        cv.drawBitmap(source, 0.0f, 0.0f, pt);
        // SRC_IN keeps overlay pixels only where the icon already has alpha, so the overlay
        // follows the icon's outline.
        pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cv.drawBitmap(bmOverlay, 0.0f, 0.0f, pt);
        pt.setXfermode(null);
        // The masked result is drawn back onto source with normal blending, on top of the original
        // pixels.
        cv.setBitmap(source);
        cv.drawBitmap(out, 0.0f, 0.0f, null);
        // The temporary bitmap is recycled right away since its pixels now live in source.
        if (out != null && !out.isRecycled())
            out.recycle();
        if (IIIl1I11Il.I1lIIlIl1l(1109830877L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return source;
    }

    /**
     * Returns the cached scratch bitmap when it is at least the requested size. Otherwise it
     * allocates an exact-size one and caches that instead.
     */
    private static Bitmap getScratchBitmap(int width, int height) throws NotSerializableException {
        if (lI1lII1Il1.I11IllI11l(347877069L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        SoftReference<Bitmap> isrscratchbitmap = IconShaper.scratchCache;
        Bitmap bitmap = isrscratchbitmap != null ? isrscratchbitmap.get() : null;
        // Reuse needs both sides to fit. A cached 128x128 serves a 96x96 request, but a 144x96
        // request replaces it, and a later 128x128 request then reallocates.
        if (bitmap == null || bitmap.getWidth() < width || bitmap.getHeight() < height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            IconShaper.scratchCache = new SoftReference<>(bitmap);
        }
        return bitmap;
    }

    /**
     * Same reuse rule as getScratchBitmap, applied to the grayscale layer's cache.
     */
    private static Bitmap getMaskBitmap(int width, int height) throws DigestException {
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        SoftReference<Bitmap> isrmaskbitmap = IconShaper.maskCache;
        Bitmap bitmap = isrmaskbitmap != null ? isrmaskbitmap.get() : null;
        // A cleared soft reference yields null here, which forces a fresh allocation.
        if (bitmap == null || bitmap.getWidth() < width || bitmap.getHeight() < height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            IconShaper.maskCache = new SoftReference<>(bitmap);
        }
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10746)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and never checked, and T is inferred as an unchecked type at the call
        // site, so checked exceptions propagate unwrapped.
        throw (T) thrown;
    }
}
