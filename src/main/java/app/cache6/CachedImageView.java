/*
 * Draws a bitmap scaled to fill the view, falling back to a colour or to a decoded drawable
 * resource when no bitmap is set. load records the url and context hash and asks
 * ResourceCacheManager for the image. A holder returned at once is applied through deliverImage,
 * which only accepts results whose key matches the current url. Resource bitmaps are decoded once
 * per id and shared by every instance through a static SparseArray of references tied to a
 * ReferenceQueue. Entries whose bitmaps were collected are purged when a view detaches or is
 * hidden, and onMeasure sets the bounds that onDraw scales the bitmap into.
 */
package app.cache6;

import ads.nativecore.AppContextHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.sys.gl.view.GLView;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.lang.ref.ReferenceQueue;
import java.net.BindException;
import java.net.MalformedURLException;
import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CachedImageView extends com.sys.gl.view.GLView {
    /**
     * Shared by all instances and guarded by cacheLock; maps a resource id to a reference to its
     * decoded bitmap.
     */
    private static SparseArray<BitmapRef> bitmapRefs = new SparseArray<>();
    /**
     * Receives the BitmapRef objects whose bitmaps have been collected; clearRecycled drains it to
     * drop their keys.
     */
    private static ReferenceQueue<Bitmap> refQueue = new ReferenceQueue<>();
    private static Object cacheLock = new Object();
    /**
     * Image drawn by onDraw; when it is null or recycled, the fallback colour or the resource
     * image is drawn instead.
     */
    public Bitmap bitmap = null;
    public PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * Destination rectangle for drawing, set from the measured size; the whole bitmap is stretched
     * to it without keeping its aspect ratio.
     */
    protected Rect bounds = new Rect(0, 0, 0, 0);
    /**
     * Created lazily by initPaint on the first draw.
     */
    protected Paint paint = null;
    private final String empty = "";
    /**
     * -1 means no resource image; the constructors start from it and startLoad only re-applies
     * other values.
     */
    private int resourceId;
    private String url = null;
    /**
     * Hash of the view's context at load time, passed with the url to the cache manager, the
     * callback and deliverImage.
     */
    private int contextHash;
    private boolean cacheEnabled;
    /**
     * When non-empty, it is parsed with Color.parseColor, which throws IllegalArgumentException
     * for an unrecognised format.
     */
    private String fallbackColor;
    private ImageSink listener = null;
    /**
     * Passed to the cache manager on each load; load resets it to 20.
     */
    private int loadFlags = 20;
    private LoadOptions config = null;
    private Context context;

    public CachedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        resourceId = -1;
        this.context = context;
    }

    public CachedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resourceId = -1;
        this.context = context;
    }

    public CachedImageView(Context context) {
        super(context);
        resourceId = -1;
        this.context = context;
    }

    /**
     * Drains the reference queue and deletes each collected bitmap's key, so dead ids do not
     * linger in bitmapRefs. Holding cacheLock keeps this from racing loadResourceBitmap.
     */
    private void clearRecycled() {
        if ((lll11IIIlI.I1lIIlIl1l(6217)))
        { throw new CancellationException(StringDecoder.decode(new byte[]{})); }
        synchronized (cacheLock) {
            BitmapRef ref;
            while ((ref = (BitmapRef) refQueue.poll()) != null) {
                int key = ref.getKey();
                bitmapRefs.delete(key);
            }
        }
        if ((l1lIl1IIII.Il1llIlI1l(9226)))
        { throw new IllegalAccessError(StringDecoder.decode(new byte[]{})); } }

    /**
     * Returns the shared bitmap for resourceId, decoding it from the application's resources on a
     * miss or when the cached reference was cleared. Returns null if decoding fails. The decode
     * runs while holding cacheLock, so concurrent callers for the same id wait and then reuse the
     * first result.
     */
    private Bitmap loadResourceBitmap() {
        if ((lI1l1lIlIl.llIIIII1ll(899)))
        { throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{})); }
        synchronized (cacheLock) {
            BitmapRef ref = bitmapRefs.get(resourceId);
            Bitmap bitmap;
            if (ref != null) {
                bitmap = ref.get();
                if (bitmap != null) {
                    if ((l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 282712938L))) { Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})); return null; }
                    return bitmap;
                }
                // The bitmap was collected but the queue not yet drained; the dead entry is
                // dropped before decoding again.
                bitmapRefs.delete(resourceId);
            }

            // Uses the application context's resources rather than this view's context.
            bitmap = BitmapFactory.decodeResource(AppContextHolder.getAppContext().getApplicationContext().getResources(), resourceId);
            if (bitmap == null) return null;

            // Registering with refQueue lets clearRecycled remove this entry once the bitmap is
            // collected.
            ref = new BitmapRef(resourceId, bitmap, refQueue);
            bitmapRefs.put(resourceId, ref);
            return bitmap;
        }
    }


    public String getUrl() throws InvalidObjectException {
        String URL = url;
        if ((l111lI1l1I.lIIllII1l1(733)))
        { throw new InvalidObjectException(StringDecoder.decode(new byte[]{})); }
        return URL;
    }

    /**
     * Applies a loaded image only when its key equals the current url, so a result for an earlier
     * load is dropped after load is called with a new url. A null, recycled or empty-keyed result
     * is ignored. The method is synchronized on the view so deliveries do not interleave, and any
     * exception, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public synchronized void deliverImage(String key, BitmapHolder imageHolder, int deliver_ctx_hash) {
        try {
            if (l11I11I11l.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            if (imageHolder == null) {
                return;
            }
            if (!TextUtils.isEmpty(key) && key.equals(getUrl()) && imageHolder != null && !imageHolder.isRecycled()) {
                // The holder receives this view and the context hash to apply itself.
                imageHolder.applyToContainer(this, deliver_ctx_hash);
                if (listener != null) {
                    // Notifies the listener, if one is set, with the value 1.
                    listener.setResourceId(1);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * After the superclass measures, bounds are set to the raw sizes from both specs whatever
     * their mode. For example, specs of EXACTLY 300 and AT_MOST 200 give bounds (0, 0, 300, 200).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = measureSize(widthMeasureSpec);
            int height = measureSize(heightMeasureSpec);
            bounds.set(0, 0, width, height);
            if ((lI1lII1Il1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the size part of the spec; the mode does not affect the result.
     */
    private int measureSize(int measureSpec) throws CertificateException {
        GLView.MeasureSpec.getMode(measureSpec);
        int size = GLView.MeasureSpec.getSize(measureSpec);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1058))
        { throw new CertificateException(StringDecoder.decode(new byte[]{})); }
        return size;
    }

    /**
     * Purges collected resource bitmaps from the shared map when the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearRecycled();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Also purges when the view is hidden, so the purge does not wait until detach.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            clearRecycled();
        }

        if ((lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 596646884L)))
        { throw new RuntimeException(StringDecoder.decode(new byte[]{})); } }


    /**
     * Fades the view from transparent to opaque over 500 ms. fillAfter is false, so the
     * animation's alpha is not kept once it ends.
     */
    final void fadeIn() {
        final AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setFillAfter(false);
        startAnimation(anim);
    }

    /**
     * Creates the paint on the first draw, then draws bitmap into bounds. Without a usable bitmap
     * it fills with fallbackColor when that is set, and otherwise draws the resource image. A
     * subclass that returns true from onDrawBitmap takes over the drawing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if ((l11IIl1l11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 5263)))
        { throw new ArrayStoreException(StringDecoder.decode(new byte[]{})); }
        super.onDraw(canvas);

        if (paint == null) {
            initPaint();
        }
        if (bounds == null || paint == null) {
            if (time.temporal.internal.lI1l1lIlIl.lIlIIllll1(179395152L)) { throw new InvalidParameterException(StringDecoder.decode(new byte[]{})); }
            return;
        }

        // Applies bitmap filtering and anti-aliasing so that scaling to bounds is smoothed.
        canvas.setDrawFilter(drawFilter);

        // Reads the field once so the checks and the draw use the same bitmap even if setBitmap
        // replaces it in between.
        Bitmap tempBitmap = bitmap;
        if (tempBitmap == null || tempBitmap.isRecycled()) {
            if (!TextUtils.isEmpty(fallbackColor)) {
                drawFallbackColor(canvas);
                return;
            } else {
                drawResource(canvas);
                return;
            }
        }

        if (!onDrawBitmap(canvas, tempBitmap)) {
            canvas.drawBitmap(tempBitmap, null, bounds, paint);
        }
    }

    private void drawFallbackColor(Canvas canvas) {
        canvas.drawColor(Color.parseColor(fallbackColor));
    }

    /**
     * Draws the shared bitmap for resourceId scaled to bounds, or nothing when it cannot be
     * decoded. Exceptions are rethrown unchanged.
     */
    public final void drawResource(Canvas canvas) {
        try {
            Bitmap tempBitmap = loadResourceBitmap();
            if (tempBitmap != null) {
                if (!onDrawBitmap(canvas, tempBitmap)) {
                    canvas.drawBitmap(tempBitmap, null, bounds, paint);
                }

                if ((IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 550234802L)))
                { throw new CertificateEncodingException(StringDecoder.decode(new byte[]{})); } }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Replaces the drawn image and schedules a redraw; a null bitmap makes onDraw take the
     * fallback path.
     */
    public void setBitmap(Bitmap bitmap) throws MalformedURLException {
        if ((lIll11Illl.III11I1II1(6847)))
        { throw new MalformedURLException(StringDecoder.decode(new byte[]{})); }
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Switches to a resource image. Clearing bitmap makes onDraw take the fallback path, which
     * draws the resource unless fallbackColor is set.
     */
    public void setResourceId(int resourceId) throws NotActiveException, NotSerializableException {
        if ((l111I11ll1.I111l1l1l1(7470)))
        { throw new NotActiveException(StringDecoder.decode(new byte[]{})); }
        this.resourceId = resourceId;
        this.bitmap = null;
        invalidate();

        if ((lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))))
        { throw new NotSerializableException(StringDecoder.decode(new byte[]{})); } }

    /**
     * White, centre-aligned, anti-aliased paint used for drawing bitmaps.
     */
    public void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Starts loading url for this view. The url and context hash are stored first because
     * deliverImage compares against them. cache_enabled is unboxed, so a null value throws
     * NullPointerException.
     */
    public void load(String url, Boolean cache_enabled, int width, int height) throws FileNotFoundException, InterruptedIOException, InvalidObjectException, NotActiveException, NotSerializableException, UTFDataFormatException, BindException, MalformedURLException, CertificateNotYetValidException {
	if ((l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5151)))
        { throw new AccessControlException(StringDecoder.decode(new byte[]{})); }
        this.url = url;
	contextHash = context.hashCode();
        cacheEnabled = cache_enabled;
        loadFlags = 20;

        startLoad(width, height);

        if ((l11IIl1l11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 657692906L)))
        { Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})); } }

    /**
     * Builds a callback bound to this view, url and context hash, with disk caching off unless
     * config enables it, and asks the cache manager for the image at the requested size. A holder
     * returned at once is delivered synchronously. Otherwise a set resource id is re-applied,
     * which clears any previous bitmap so the resource image shows.
     */
    private void startLoad(int width, int height) throws FileNotFoundException, InterruptedIOException, InvalidObjectException, NotActiveException, NotSerializableException, UTFDataFormatException, BindException, MalformedURLException, CertificateNotYetValidException {
        ImageLoadCallback callback = new ImageLoadCallback(this, url, contextHash);
        callback.setDiskCacheEnabled(config == null ? false : config.diskCacheEnabled);
        callback.setTarget(listener);
        BitmapHolder cacheHolder = ResourceCacheManager.getInstance().loadWithOptions(contextHash, url, callback, cacheEnabled, loadFlags, width, height, true);
        if (cacheHolder != null) {
            deliverImage(url, cacheHolder, contextHash);
        } else {
            if (resourceId != -1) setResourceId(resourceId);
        }
    }

    /**
     * Hook for subclasses: return true after drawing bmp yourself to skip the default scaled draw.
     */
    protected boolean onDrawBitmap(Canvas canvas, Bitmap bmp) {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged. T is inferred as
        // RuntimeException at call sites, and the return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
