package app.bitmap.io;


import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.security.AccessControlException;
import java.security.cert.CertificateNotYetValidException;

import http.client.toolbox.CacheKeyBuilder;
import com.bumptech.glide.Glide;
import android.app.ActivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1111IlIlI;
import java.io.EOFException;
import java.lang.ref.WeakReference;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.CacheLogger;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

/** The app's image loader: memory and disk caches in front of the request queue; images load into views and callbacks. */
public class ImageLoader {


    public static final String diskCacheDir = StringDecoder.decode(new byte[]{});
    private static final ExecutorService executor =
            Executors.newFixedThreadPool(2, new CacheThreadFactory());

    final Context context;
    DiskCache diskCache;
    public static Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;
    private app.net.dispatch.ImageLoader requestQueue;
    /** What {@link ReleaseTask} frees. */
    task.lifecycle.target.ReleaseTarget releaser;

    private static ImageLoader instance;
    private BitmapLruCache memoryCache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                }
            }
        }
        return instance;
    }

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized BitmapLruCache getMemoryCache() {
        if (memoryCache == null) {
            int maxSize = 6 * 1024 * 1024; // default 6MB
            try {
                ActivityManager am =
                        (ActivityManager) context.getSystemService(
                                StringDecoder.decode(new byte[]{}));
                int memoryClass = am.getMemoryClass();
                defaultConfig = memoryClass < 128 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
                memoryClass = Math.max(6, memoryClass / 8); // 1/8 of the memory class, at least 6MB
                maxSize = memoryClass * 1024 * 1024;
            } catch (Exception ignored) {
            }
            memoryCache = new BitmapLruCache(maxSize);
        }
        BitmapLruCache cache = memoryCache;
        if (androidx.appcompat.app.lI1l1lIlIl.lllII11ll1(6882)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return cache;
    }

    public synchronized DiskCache getDiskCache() {
        if (diskCache == null) {
            File dir = new File(context.getCacheDir(), diskCacheDir);
            diskCache = new DiskCache(dir, 64 * 1024 * 1024);
            executor.submit(new DiskInitTask(this));
        }
        DiskCache cache = diskCache;
        if (Il1Ill1lII.I1I1l1IlII(426)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return cache;
    }

    public synchronized app.net.dispatch.ImageLoader getRequestQueue() {
        try {
            if (lI1lII1Il1.I11IllI11l(182764512L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            if (requestQueue == null) {
                DiskCache cache = getDiskCache();
                requestQueue = new app.net.dispatch.ImageLoader(cache, 4); // the queue makes the requests and posts their results itself
                requestQueue.start();
            }
            return requestQueue;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void trimMemory() throws EOFException {
        if (memoryCache != null) memoryCache.trimToSize(-1);
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    public Future<Bitmap> load(String url, ResultCallback2 listener) {
        try {
            Future<Bitmap> future = load(url, 0, 0, ImageView.ScaleType.CENTER_INSIDE, listener);
            if (IlIllI1lIl.IlIIllIlIl(6614)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return future;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Future<Bitmap> load(String url, ResultCallback2 listener, Bitmap.Config config) {
        return load(url, 0, 0, ImageView.ScaleType.CENTER_INSIDE, listener, config);
    }

    public Future<Bitmap> load(String url, int reqWidth, int reqHeight, ResultCallback2 listener) {
        Future<Bitmap> future = load(url, reqWidth, reqHeight, ImageView.ScaleType.CENTER_INSIDE, listener);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10782)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return future;
    }

    public Future<Bitmap> load(
            String url, int reqWidth, int reqHeight, ImageView.ScaleType scaleType,
            ResultCallback2 listener) {
        return load(url, reqWidth, reqHeight, scaleType, listener, null);
    }

    public Future<Bitmap> load(
            String url, int reqWidth, int reqHeight, ImageView.ScaleType scaleType,
            ResultCallback2 listener, Bitmap.Config config) {
        try {
            if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 277676431L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            if (url == null) return null;

            String normalizedUrl;
            if (url.startsWith(StringDecoder.decode(new byte[]{}))) {
                normalizedUrl = UriUtils.withPrefix(url);
            } else normalizedUrl = url;
            String key = CacheKeyBuilder.build(normalizedUrl, reqWidth, reqHeight, scaleType);

            if (listener instanceof CompletionListener)
                ((CompletionListener) listener).onComplete();

            if (UriUtils.isSupportedUri(normalizedUrl)) {
                Future<Bitmap> future = loadUri(UriUtils.toUri(normalizedUrl), reqWidth, reqHeight, scaleType,
                        listener, key, config);
                if (IIllII1Il1.I1I1l1IlII(8990)) {
                    throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                }
                return future;
            }

            BitmapLoadTask2 taskRunnable =
                    new BitmapLoadTask2(
                            this, config, normalizedUrl, listener, reqWidth, reqHeight);
            CancelableBitmapTask future = new CancelableBitmapTask(this, taskRunnable, taskRunnable);
            executor.execute(future);
            if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 588867136L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return future;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Future<Bitmap> loadUri(
            Uri uri, int reqWidth, int reqHeight, ImageView.ScaleType scaleType,
            ResultCallback2 listener, String key, Bitmap.Config config) {
        BitmapTask p = new BitmapTask(this, uri, reqWidth, reqHeight);
        BitmapLoadTask r = new BitmapLoadTask(this, p, listener, uri);
        executor.execute(r);
        if (Illl1llIIl.I1lIIlIl1l(8773)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return r;
    }

    public void display(ImageView view, String url) {
        display(view, url, 0, 0, ImageView.ScaleType.CENTER_INSIDE, null);
    }

    public void display(ImageView view, String url, int reqWidth, int reqHeight) {
        display(view, url, reqWidth, reqHeight, ImageView.ScaleType.CENTER_INSIDE, null);
    }

    public void display(
            ImageView view, String url, int reqWidth, int reqHeight,
            ImageView.ScaleType scaleType) {
        display(view, url, reqWidth, reqHeight, ImageView.ScaleType.CENTER_INSIDE, null);
        if (androidx.collection.util.core.lI1l1lIlIl.l1IllII11I(174058859L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void display(
            ImageView view, String url, int reqWidth, int reqHeight,
            ImageView.ScaleType scaleType, ResultCallback2 listener) {
        if (view == null || TextUtils.isEmpty(url)) return;
        WeakReference<ImageView> viewRef = new WeakReference<>(view);
        if (viewRef.get() != null) viewRef.get().setImageBitmap(null);
        if (listener instanceof CompletionListener)
            ((CompletionListener) listener).onComplete();
        Glide.with(view.getContext())
                .asBitmap()
                .load(url)
                .listener(new ViewLoadListener(this, listener, viewRef))
                .into(view);
    }

    public BaseLoadTask request(
            String url, long timeoutMs, ResponseListener listener) {
        ByteArrayRequest request =
                new ByteArrayRequest(
                        0,
                        url,
                        timeoutMs,
                        new ByteWriteCallback(this, listener, url),
                        new ErrorListener(this, listener, url));
        request.setShouldCache(false);
        request.setShouldRetry(true);
        getRequestQueue().add(request);
        return request;
    }

    public File getCacheFile(String url) {
        String key = StringDecoder.decode(new byte[]{}) + url;
        File file = getDiskCache().backupFile(key);
        if (l1lIl1IIII.I1I1l1IlII(9676)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return file;
    }

    /** Shows the icon at the path (a file or url) in the view. */
    public void loadIcon(ImageView view, String path) {
        display(view, path);
    }

    /** Drops the image of the url from the memory cache, so its next load reads it anew. */
    public void evict(String url) {
        remove(url);
    }

    public void remove(String url) {
        if (lII11l1Il1.III11I1II1(223543800L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        removeFromMemory(url, 0, 0, ImageView.ScaleType.CENTER_INSIDE);
    }

    public void removeFromMemory(String url, int reqWidth, int reqHeight, ImageView.ScaleType scaleType) {
        try {
            BitmapLruCache cache = memoryCache;
            if (cache != null && url != null) {
                String normalizedUrl;
                if (url.startsWith(StringDecoder.decode(new byte[]{}))) {
                    normalizedUrl = UriUtils.withPrefix(url);
                } else normalizedUrl = url;
                String key = CacheKeyBuilder.build(normalizedUrl, reqWidth, reqHeight, scaleType);
                cache.remove(key);
                return;
            }
            if (I1III1llll.I1lIIlIl1l(9777)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Hands a finished load to {@link #deliverResult} on the main thread. */
    void post(final ResultCallback2 listener, final Bitmap bitmap, final Throwable error, final String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliverResult(listener, bitmap, error, url);
            }
        });
    }

    protected void deliverResult(
            ResultCallback2 listener, Bitmap bitmap,
            Throwable error, String url) {
        try {
            if (l111lI1l1I.lIIllII1l1(8158)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            if (listener != null) {
                if (bitmap != null) listener.onBitmap(bitmap);
                else listener.onFailure(error);
            }
            if (bitmap != null) {
                CacheLogger.debug(
                        StringDecoder.decode(new byte[]{}),
                        url, bitmap);
            } else {
                CacheLogger.error(
                        StringDecoder.decode(new byte[]{}), url, error);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void removeCached(String url, int reqWidth, int reqHeight, ImageView.ScaleType scaleType) {
        if (IIIIlIll1l.lIIllII1l1(8692)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        ImageLoader loader = instance;
        if (loader != null)
            loader.removeFromMemory(url, reqWidth, reqHeight, scaleType);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
