/*
 * Static helpers for launcher icons. They build filtered drawables and icon-sized bitmaps, map
 * points between GLView coordinate spaces, scale rects and start activities with a toast on
 * failure. All sizes come from four statics that start at -1. They are set together either lazily,
 * by the first drawableToBitmap, or by setIconSize, so bounds and crops taken before that use -1.
 * Bitmap drawing shares one Canvas and Rect under a lock on drawCanvas. The two point-mapping
 * methods share pendingViews and pointBuffer without a lock, so calls to them must not overlap.
 * Wrapped methods rethrow any Throwable unchanged through sneakyThrow.
 */
package com.king.launcher;

import app.ui.widget3.TintStateDrawable;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * Various utilities shared amongst the Launcher's classes.
 */
public final class LauncherBitmapUtils {

    /**
     * Log tag used when startActivityForResultSafely reports a SecurityException.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});

    /**
     * A value of -1 means the icon size has not been loaded yet. drawableToBitmap tests
     * cachedWidth against -1 to decide whether to call initSizesAndPaints.
     */
    private static int cachedWidth = -1;
    private static int cachedHeight = -1;

    /**
     * Size of every bitmap drawableToBitmap creates, and of the bounds setDrawableBounds applies.
     * These are public and writable, so they can differ from the cached pair if set from outside.
     */
    public static int targetWidth = -1;
    public static int targetHeight = -1;

    /**
     * Configured in initSizesAndPaints: a blur mask, two solid colors, and a desaturated
     * translucent filter.
     */
    private static final Paint blurPaint = new Paint();
    private static final Paint tealPaint = new Paint();
    private static final Paint orangePaint = new Paint();
    private static final Paint grayPaint = new Paint();
    /**
     * Holds an icon's own bounds while drawableToBitmap draws it at other bounds. It is used only
     * inside the lock on drawCanvas.
     */
    private static final Rect tempRect = new Rect();
    private static final Canvas drawCanvas = new Canvas();

    static {
        // PaintFlagsDrawFilter clears the dither flag and sets bitmap filtering on every paint
        // drawn through this canvas, so scaled icons are smoothed.
        drawCanvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
    }

    static int[] colors = { 0xFFFF0000, 0xFF00FF00, 0xFF0000FF };
    static int colorIndex = 0;

    /**
     * Wraps the bitmap in a FilteredBitmapDrawable with bitmap filtering on, and places it at
     * (0,0) sized targetWidth by targetHeight.
     */
    public static Drawable createFilteredDrawable(Bitmap source) {
        try {
            FilteredBitmapDrawable drawable = new FilteredBitmapDrawable(source);
            drawable.setFilterBitmap(true);
            setDrawableBounds(drawable);
            if (lI1lII1Il1.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return drawable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filtering is turned on for the inner bitmap drawable, while the bounds go on the
     * TintStateDrawable that wraps it and is returned.
     */
    public static TintStateDrawable createLauncherDrawable(Bitmap source) {
        try {
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 165287312L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            FilteredBitmapDrawable icon = new FilteredBitmapDrawable(source);
            TintStateDrawable drawable = new TintStateDrawable(icon);
            icon.setFilterBitmap(true);
            setDrawableBounds(drawable);
            if (I11I1ll1l1.lIIllII1l1(7614)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return drawable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always anchors the drawable at the origin. Before the sizes are loaded this gives bounds of
     * (0,0,-1,-1).
     */
    static void setDrawableBounds(Drawable drawable) throws CRLException {
        if (I1111IlIlI.I111l1l1l1(356972355L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6259)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Get an bitmap object which help for crop operation
     * @param bitmap Original bitmap
     * @param context context used to create the drawable
     * @return If the original bitmap can meet the requirement, just return the original bitmap,
     *         otherwise, return a target bitmap
     * */
    public static Bitmap cropOrScaleBitmap(Bitmap bitmap, Context context) throws InstantiationException {
        if (androidx.collection.util.core.lII11l1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        // Three cases. If both sides are larger than the target, the bitmap is center-cropped. If
        // it matches exactly, it is returned as is. Anything else, such as a smaller side or a mix
        // of larger and smaller sides, is redrawn by drawableToBitmap.
        int w = targetWidth; // a source wider and taller than this is cropped
        int h = targetHeight;

        Bitmap originBitmap = bitmap;
        int originWidth = originBitmap.getWidth();
        int originHeight = originBitmap.getHeight();

        // Crop offsets split the excess evenly. For example, with a 96 target a 120x130 source is
        // cut from (12,17) to 96x96, and an odd excess rounds the offset down.
        if (originWidth > w && originHeight > h) {
            Bitmap cropped = Bitmap.createBitmap(originBitmap, (originWidth - w) / 2,
                    (originHeight - h) / 2, w, h);
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return cropped;
        } else if (originWidth == w && originHeight == h) {
            if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 175376043L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            // The same instance comes back, not a copy, so the caller and the source share one
            // bitmap.
            return originBitmap;
        }

        Resources resources = context.getResources();
        // Wrapping with the context's Resources gives the drawable a display density, so its
        // intrinsic size reflects the screen.
        final BitmapDrawable bd = new BitmapDrawable(resources, originBitmap);
        return drawableToBitmap(bd, context);
    }

    /**
     * Draws the drawable centered into a new ARGB_8888 bitmap of the target size.
     */
    public static Bitmap drawableToBitmap(Drawable icon, Context context) {
        try {
            if (lll11IllI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 324484451L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            final Bitmap bitmap;
            // The lock is needed because drawCanvas and tempRect are shared statics, and two
            // threads drawing at once would overwrite each other's canvas bitmap and saved bounds.
            synchronized (drawCanvas) { // we share the statics :-(

                // The first call loads the icon size and configures the paints. If setIconSize ran
                // first, cachedWidth is no longer -1 and the paint setup never happens.
                if (cachedWidth == -1) {
                    initSizesAndPaints(context);
                }

                int width = cachedWidth;
                int height = cachedHeight;

                // A PaintDrawable is given the full icon size as its intrinsic size, so it fills
                // the cell instead of being aspect-fitted below.
                if (icon instanceof PaintDrawable) {
                    PaintDrawable painter = (PaintDrawable) icon;
                    painter.setIntrinsicWidth(width);
                    painter.setIntrinsicHeight(height);
                } else if (icon instanceof BitmapDrawable) {
                    // Ensure the bitmap has a density.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) icon;
                    Bitmap sourceBitmap = bitmapDrawable.getBitmap();
                    // A bitmap with no density would report its raw pixel size. Targeting the
                    // display density scales its intrinsic size to the screen.
                    if (sourceBitmap.getDensity() == Bitmap.DENSITY_NONE) {
                        bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
                    }
                }

                int sourceWidth = icon.getIntrinsicWidth();
                int sourceHeight = icon.getIntrinsicHeight();
                // This is an aspect fit inside cachedWidth x cachedHeight. With a 96 icon and a
                // 150x100 source, the ratio is 1.5, so the height becomes 64. A non-positive
                // intrinsic size, as drawables without one report, keeps the full 96x96.
                if (sourceWidth > 0 && sourceHeight > 0) {
                    // Scale the icon proportionally to the icon dimensions
                    final float ratio = (float) sourceWidth / sourceHeight;
                    if (sourceWidth > sourceHeight) {
                        height = (int) (width / ratio);
                    } else if (sourceHeight > sourceWidth) {
                        width = (int) (height * ratio);
                    }
                }

                // The output bitmap uses targetWidth/targetHeight, while the fit above uses the
                // cached pair. Both hold the same value whenever they were last set together.
                int textureWidth = targetWidth;
                int textureHeight = targetHeight;

                try {
                    bitmap = Bitmap.createBitmap(textureWidth, textureHeight, Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    // Running out of memory yields null rather than an error, so callers must
                    // handle a null bitmap.
                    return null;
                }

                final Canvas canvas = drawCanvas;
                canvas.setBitmap(bitmap);

                // Center the icon
                int left = (textureWidth - width) / 2;
                int top = (textureHeight - height) / 2;

                final Rect bounds = tempRect;
                // The drawable's own bounds are saved and restored around the draw, so the caller
                // sees no change in its bounds.
                bounds.set(icon.getBounds());
                icon.setBounds(left, top, left + width, top + height);
                icon.draw(canvas);
                icon.setBounds(bounds);
                // Detaching the bitmap keeps the shared canvas from holding a reference to the
                // returned bitmap.
                canvas.setBitmap(null);
            }
            if (lllIlllll1_2.I1I1l1IlII(519098615L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return bitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the width, in pixels of the space that an icon can occupy.
     */
    public static int getCachedWidth() throws CertStoreException {
        if (IIlII1IIll.Il1llIlI1l(851693231L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Returns -1 until the icon size has been loaded or set.
        return cachedWidth;
    }

    /**
     * Scratch list of the view chain, shared by both mapping methods. Each method clears it at the
     * start and, on normal return, at the end.
     */
    public static ArrayList<GLView> pendingViews = new ArrayList<GLView>();

    /**
     * Two-element scratch buffer for the x,y point being mapped. It is shared and unsynchronized,
     * like pendingViews.
     */
    public static float[] pointBuffer = new float[2];

    public static float
    mapPointToView(GLView srcView, final GLView targView, int[] point, boolean skipCurrentViewsTranslations) {
        try {
            if (lIIIllIlll.lIIllII1l1(6539)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            final ArrayList<GLView> affectedViews = pendingViews;
            affectedViews.clear();

            final float[] buffer = pointBuffer;
            buffer[0] = point[0];
            buffer[1] = point[1];

            float finalScale = 1.0f;
            GLView viewCursor = srcView;
            // Collects srcView and its ancestors up to, but not including, targView. If targView
            // is never reached, the walk runs to the root and targView is still appended below.
            while (viewCursor != targView && viewCursor != null) {
                affectedViews.add(viewCursor);
                viewCursor = (GLView) viewCursor.getParent();
            }
            affectedViews.add(targView);

            int length = affectedViews.size();

            // Each view from srcView upward takes its scroll off, applies its transform matrix,
            // then adds its left/top. For example, a point (5,5) in a view at left 10, top 20,
            // with identity matrix and no scroll becomes (15,25). targView's own transform is
            // applied too, because it is last in the list.
            for (int i = 0; i < length; i++) {
                GLView view = affectedViews.get(i);
                // srcView's own scroll is subtracted only when skipCurrentViewsTranslations is
                // true. Every other view in the chain always has its scroll subtracted.
                if (view != srcView || skipCurrentViewsTranslations) {
                    buffer[0] -= view.getScrollX();
                    buffer[1] -= view.getScrollY();
                }
                view.getMatrix().mapPoints(buffer);
                buffer[0] += view.getLeft();
                buffer[1] += view.getTop();

                // The returned value is the product of scaleX for every view in the chain,
                // targView included. The point is written back into the caller's array, rounded to
                // the nearest integer.
                finalScale *= view.getScaleX();
            }

            point[0] = Math.round(buffer[0]);
            point[1] = Math.round(buffer[1]);

            affectedViews.clear();
            return finalScale;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static float mapPointFromView(GLView view, final GLView ancestor, int[] point) {
        try {
            final ArrayList<GLView> ancestorPath = pendingViews;
            ancestorPath.clear();

            final float[] pt = pointBuffer;
            pt[0] = point[0];
            pt[1] = point[1];

            float finalScale = 1.0f;
            GLView ancestorCursor = view;
            // Builds the same chain as mapPointToView, from view up to ancestor, with ancestor
            // last.
            while (ancestorCursor != ancestor && ancestorCursor != null) {
                ancestorPath.add(ancestorCursor);
                ancestorCursor = (GLView) ancestorCursor.getParent();
            }
            ancestorPath.add(ancestor);

            final Matrix inverse = new Matrix();
            int i = ancestorPath.size() - 1;
            // Walks the chain from ancestor down toward view, undoing each step in reverse order.
            // It first adds the current view's scroll, then subtracts the next view's left/top
            // (the variable named parent holds the view one step nearer to view), then applies the
            // inverse of that view's matrix.
            for (; i >= 0; i--) {
                GLView v = ancestorPath.get(i);
                // At index 0, which is view itself, there is no next view, so only view's scroll
                // is added.
                GLView parent = i > 0 ? ancestorPath.get(i - 1) : null;

                pt[0] += v.getScrollX();
                pt[1] += v.getScrollY();
                if (parent != null) {
                    pt[0] -= parent.getLeft();
                    pt[1] -= parent.getTop();
                    final Matrix m = parent.getMatrix();
                    m.invert(inverse);
                    inverse.mapPoints(pt);
                    // Unlike mapPointToView, the returned scale multiplies scaleX only for views
                    // below ancestor, not for ancestor itself.
                    finalScale *= parent.getScaleX();
                }
            }

            point[0] = Math.round(pt[0]);
            point[1] = Math.round(pt[1]);
            ancestorPath.clear();

            if (time.temporal.internal.lI1l1lIlIl.II1l11lII1(162932618L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return finalScale;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void initSizesAndPaints(Context context) throws InvalidAlgorithmParameterException {
        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        final float density = metrics.density;

        // All four sizes are set to the LayoutSizeManager icon size, so cropping, fitting and
        // output bitmaps all use one square size.
        cachedWidth = cachedHeight = LayoutSizeManager.getInstance().getIconSize();
        targetHeight = targetWidth = cachedHeight;
        // The blur radius is 5 dp in pixels. For example, a density of 2.0 gives a 10 px blur.
        blurPaint.setMaskFilter(new BlurMaskFilter(5 * density, BlurMaskFilter.Blur.NORMAL));
        tealPaint.setColor(0xFFFFC300);
        orangePaint.setColor(0xFFFF8E00);

        ColorMatrix cm = new ColorMatrix();
        // 0: grey, 1: normal
        cm.setSaturation(0.2f);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        // 0: invisible, 255: visible
        grayPaint.setAlpha(0x88);
        if (Ill11l1I1I.I111l1l1l1(9339)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void setIconSize(int w) {
        // Sets all four sizes at once, which skips the lazy load in drawableToBitmap. Passing -1
        // makes the next drawableToBitmap load the size from LayoutSizeManager again.
        cachedHeight = cachedWidth = targetWidth = targetHeight = w;
        if (androidx.arch.core.internal.lI1l1lIlIl.l1Il1IIIII(887752824L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public static void scaleRect(Rect r, float scale) {
        if (I1l1IIl111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 8395)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Each edge is scaled and rounded by adding 0.5 and then truncating. For example, left 3
        // at scale 1.5 gives 4.5 + 0.5 = 5. A scale of exactly 1 leaves the rect untouched.
        if (scale != 1.0f) {
            r.left = (int) (r.left * scale + 0.5f);
            r.top = (int) (r.top * scale + 0.5f);
            r.right = (int) (r.right * scale + 0.5f);
            r.bottom = (int) (r.bottom * scale + 0.5f);
        }
    }

    /**
     * Scales about the rect's integer center rather than the origin. For example, (0,0,10,10) at
     * scale 2 has center (5,5), is shifted to (-5,-5,5,5), scaled to (-10,-10,10,10), and shifted
     * back to (-5,-5,15,15).
     */
    public static void scaleRectAroundCenter(Rect r, float scale) {
        int oldCenterX = r.centerX();
        int oldCenterY = r.centerY();
        r.offset(-oldCenterX, -oldCenterY);
        scaleRect(r, scale);
        r.offset(oldCenterX, oldCenterY);
    }

    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            try {
                // A missing target activity and a refused permission each show the same short
                // toast. Only the SecurityException case also logs the intent and the exception.
                // Any other exception propagates to the caller.
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, com.launcher.light.theme3d.R.string.af, Toast.LENGTH_SHORT)
                        .show();
            } catch (SecurityException e) {
                Toast.makeText(activity, com.launcher.light.theme3d.R.string.af, Toast.LENGTH_SHORT)
                        .show();
                Log.e(logTag,
                        StringDecoder.decode(new byte[]{}) + intent + StringDecoder.decode(new byte[]{}), e);
            }
            if (lIIIlll1l1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it never fails and the throwable leaves
        // unchanged. The declared return type lets callers write throw sneakyThrow(t) so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
