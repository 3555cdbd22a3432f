/*
 * A View that draws one bitmap stretched into its measured size. If there is no usable bitmap it
 * fills with a parsed colour or draws a default resource image. load starts a Glide request for
 * url into a BitmapTarget and keeps that target so cancelLoad can clear it, and setImageById
 * applies a result only if it still matches the current url. Default images are shared by all
 * instances through a static cache keyed by resource id, holding CachedBitmapRef entries tied to
 * one ReferenceQueue under LOCK. Entries are purged when the view is detached or hidden.
 */
package app.cache6;

import com.bumptech.glide.Glide;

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
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.CharConversionException;
import java.lang.ref.ReferenceQueue;
import java.security.DigestException;
import java.security.KeyException;
import java.security.cert.CRLException;
import time.temporal.internal.IIIIl1lll1;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import util.strings.text.StringDecoder;

public class UrlImageView extends View {
    private final String emptyText = "";
    private String defaultColor;
    private String url;
    /**
     * Adds anti-aliasing and bitmap filtering to every draw on the canvas, so scaled bitmaps are
     * smoothed.
     */
    public PaintFlagsDrawFilter drawFilter;
    /**
     * Destination of every bitmap draw; onMeasure sets it to 0,0 to the measured width and height.
     */
    protected Rect bounds;
    protected Paint paint;
    private PlaceholderDrawer placeholder;
    private Context context;
    private boolean diskCacheEnabled;
    private int pendingLimit;
    private int defaultImageId;
    public Bitmap bitmap;
    /**
     * Collects CachedBitmapRef objects whose bitmaps the collector has cleared, so clearCache can
     * find and drop their cache entries.
     */
    private static ReferenceQueue<Bitmap> recycledQueue;
    /**
     * Shared by every UrlImageView and keyed by drawable resource id; each access takes LOCK.
     */
    private static SparseArray<CachedBitmapRef> cache;
    private static Object LOCK;

    private ImageSink sink;
    private Set<ImageViewCallback> callbacks;
    private int contextHash;
    /** The target of the load in progress (cancelLoad clears it). */
    private BitmapTarget pendingTarget;

    static {
        UrlImageView.LOCK = new Object();
        UrlImageView.cache = new SparseArray<>();
        UrlImageView.recycledQueue = new ReferenceQueue<>();
    }

    public UrlImageView(final Context context) {
        super(context);
        this.url = null;
        this.bitmap = null;
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.bounds = new Rect(0, 0, 0, 0);
        this.paint = null;
        this.callbacks = new HashSet<ImageViewCallback>();
        this.sink = null;
        this.pendingLimit = 20;
        this.placeholder = null;
        this.defaultImageId = -1;
        this.context = context;
    }

    public UrlImageView(final Context context, final AttributeSet set) {
        super(context, set);
        this.url = null;
        this.bitmap = null;
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.bounds = new Rect(0, 0, 0, 0);
        this.paint = null;
        this.callbacks = new HashSet<ImageViewCallback>();
        this.sink = null;
        this.pendingLimit = 20;
        this.placeholder = null;
        this.defaultImageId = -1;
        this.context = context;
    }

    public UrlImageView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.url = null;
        this.bitmap = null;
        this.drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.bounds = new Rect(0, 0, 0, 0);
        this.paint = null;
        this.callbacks = new HashSet<ImageViewCallback>();
        this.sink = null;
        this.pendingLimit = 20;
        this.placeholder = null;
        this.defaultImageId = -1;
        this.context = context;
    }

    public void setDefaultColor(final String defaultColor) throws ReflectiveOperationException {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2988)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        this.defaultColor = defaultColor;
        this.bitmap = null;
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Drops cache entries whose bitmaps have been garbage collected.
    private void clearCache() {
        // Polls until the queue is empty, deleting the cache entry for each cleared reference. The
        // lock is held because other views share the cache.
        synchronized (UrlImageView.LOCK) {
            while (true) {
                final CachedBitmapRef cachedBitmapRef = (CachedBitmapRef)UrlImageView.recycledQueue.poll();
                if (cachedBitmapRef == null) {
                    return;
                }
                UrlImageView.cache.delete(cachedBitmapRef.getKey());
            }
        }
    }

    /**
     * Returns the cached default image when its reference still holds one. Otherwise it decodes
     * the resource again and caches it.
     */
    private Bitmap getDefaultIconBitmap() {
        synchronized (UrlImageView.LOCK) {
            final CachedBitmapRef cachedBitmapRef = UrlImageView.cache.get(this.defaultImageId);
            Bitmap get = null;
            if (cachedBitmapRef != null) {
                get = cachedBitmapRef.get();
                if (get != null) {
                    return get;
                }
                // The reference was cleared, so the stale entry is removed before the bitmap is
                // decoded again.
                UrlImageView.cache.delete(this.defaultImageId);
            }
            // -1 means no default image, so the method falls through and returns null.
            if (this.defaultImageId != -1) {
                get = BitmapFactory.decodeResource(AppContextHolder.getAppContext().getApplicationContext().getResources(), this.defaultImageId);
            }
            if (get != null) {
                final CachedBitmapRef e = new CachedBitmapRef(this, this.defaultImageId, get, UrlImageView.recycledQueue);
                UrlImageView.cache.put(this.defaultImageId, e);
                return get;
            }
        }
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 3877)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that do not declare it.
     * Callers write throw rethrow(t) because this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T)t;
    }

    /**
     * A null holder returns at once. The holder is applied only if s is non-empty, equals the
     * current url and is not recycled, so a late result for an earlier url is dropped.
     */
    public synchronized void setImageById(final String s, final BitmapHolder bitmapHolder, final int n) {
        if (bitmapHolder == null) {
            return;
        }
        if (!TextUtils.isEmpty(s) && s.equals(this.getUrl()) && bitmapHolder != null && !bitmapHolder.isRecycled()) {
            bitmapHolder.applyToView(this, n);
            if (this.sink != null) {
                // Tells the attached sink, when there is one, that an image was applied.
                this.sink.setResourceId(1);
            }
        }
        if (lIIl1Il1I1.Il1llIlI1l(1314404182L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onMeasure(final int n, final int n2) {
        try {
            super.onMeasure(n, n2);
            // measureSize ignores the spec mode, so AT_MOST 300 and EXACTLY 300 both give 300 for
            // bounds.
            final int n3 = this.measureSize(n);
            final int n4 = this.measureSize(n2);
            this.bounds.set(0, 0, n3, n4);
            if (lIIIlI1III.Il1llIlI1l(181315792L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private int measureSize(final int n) {
        View.MeasureSpec.getMode(n);
        return View.MeasureSpec.getSize(n);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases cleared cache entries and unhooks every callback from its sink, so none of them
        // keeps this view's sink alive after detach.
        this.clearCache();
        if (this.callbacks != null && this.callbacks.size() > 0) {
            final Iterator<ImageViewCallback> iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().setTarget((ImageSink) null);
            }
            this.callbacks.clear();
        }
        this.sink = null;
    }

    @Override
    protected void onWindowVisibilityChanged(final int n) {
        super.onWindowVisibilityChanged(n);
        // Returns for VISIBLE; the cache is purged only when the view becomes GONE or INVISIBLE.
        if (n != View.GONE && n != View.INVISIBLE) {
            return;
        }
        this.clearCache();
    }

    final void animateFadeIn() {
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        // fillAfter false means the view's normal drawing resumes when the 0-to-1 fade over 500 ms
        // ends.
        alphaAnimation.setFillAfter(false);
        this.startAnimation(alphaAnimation);
        if (IIIIl1lll1.I1I1l1IlII(372683369L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The paint is created on first draw; it stays null until then.
        if (this.paint == null) {
            this.initPaint();
        }
        if (this.bounds == null || this.paint == null) {
            return;
        }
        canvas.setDrawFilter(this.drawFilter);
        Bitmap bitmap;
        if ((bitmap = this.bitmap) == null) {
            bitmap = null;
        }
        // A recycled bitmap cannot be drawn, so it is handled as missing. The fallback order is
        // bitmap, then default colour, then default icon.
        if (bitmap != null && !bitmap.isRecycled()) {
            // drawCustom returning true means a subclass has drawn already, so the default stretch
            // into bounds is skipped.
            if (!this.drawCustom(canvas, bitmap)) {
                canvas.drawBitmap(bitmap, null, this.bounds, this.paint);
            }
        }
        else if (!TextUtils.isEmpty(this.defaultColor)) {
            this.drawDefaultColor(canvas);
        }
        else {
            this.drawDefaultIcon(canvas);
        }
        if (lIIlI1ll1I.IlIIllIlIl(1557295848L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawDefaultColor(final Canvas canvas) {
        try {
            // Fills the whole canvas. Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse, and rethrow passes that on.
            canvas.drawColor(Color.parseColor(this.defaultColor));
            if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 526232926L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final void drawDefaultIcon(final Canvas canvas) {
        final Bitmap defaultIconBitmap = this.getDefaultIconBitmap();
        // Draws nothing when there is no default image, for example when defaultImageId is still
        // -1.
        if (defaultIconBitmap != null && !this.drawCustom(canvas, defaultIconBitmap)) {
            canvas.drawBitmap(defaultIconBitmap, null, this.bounds, this.paint);
        }
    }

    public void setImageBitmap(final Bitmap bitmap) {
        try {
            this.bitmap = bitmap;
            // Schedules onDraw so the new bitmap, or a fallback for null, is shown.
            this.invalidate();
            if (IIllII1Il1.I111l1l1l1(1737)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setDefaultImageId(final int defaultImageId) {
        // Clears the current bitmap so onDraw falls back to the new default image, unless a
        // default colour is set, which wins.
        this.bitmap = null;
        this.defaultImageId = defaultImageId;
        this.invalidate();
        if (I1lllI1l1l.I1lIIlIl1l(176377088L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void initPaint() {
        (this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG)).setColor(Color.WHITE);
        this.paint.setTextAlign(Paint.Align.CENTER);
        if (lIlIllIllI.I111l1l1l1(1739)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void loadIfNeeded() {
        // Starts a load only when nothing is shown yet and a url is set, so a view that already
        // has a bitmap is not reloaded.
        if (this.bitmap == null && !TextUtils.isEmpty(this.url)) {
            this.load();
        }
    }

    public void loadUrl(final String url, final Boolean diskCacheEnabled) {
        try {
            if (lll11IllI1.ll1lI1I1l1(189305847L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }

            this.url = url;
            this.contextHash = this.context.hashCode();
            // Unboxing a null Boolean throws NullPointerException here, and the catch block passes
            // it on through rethrow.
            this.diskCacheEnabled = diskCacheEnabled;
            this.pendingLimit = 20;
            this.load();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void load() {
        // The target gets the view's current width and height, which are 0 before layout. The
        // returned target is kept for cancelLoad.
        this.pendingTarget = Glide.with(this.getContext()).asBitmap().load(this.url).into(new BitmapTarget(this, this.getWidth(), this.getHeight()));
    }

    /** Stops the image load in progress, if any; the url is kept. */
    public void cancelLoad() {
        if (this.pendingTarget != null) {
            Glide.with(this.getContext()).clear(this.pendingTarget);
            this.pendingTarget = null;
        }
    }

    /**
     * Returns false by default so onDraw uses its own drawBitmap; an override can draw the bitmap
     * itself and return true.
     */
    protected boolean drawCustom(final Canvas canvas, final Bitmap bitmap) {
        try {
            if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }

            return false;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
