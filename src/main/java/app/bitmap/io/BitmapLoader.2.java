package app.bitmap.io;

import http.client.toolbox.CacheKeyBuilder;
import http.client.toolbox.InitTask;
import http.client.toolbox.ItemView;

import imaging.loader.core.ImageLoader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.File;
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

import util.strings.text.StringDecoder;

import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.CacheLogger;
import app.net.dispatch.RequestDispatcher;
import app.net.dispatch.ImageLoader;

public class BitmapLoader {

    public static final String diskCacheDir = StringDecoder.decode(new byte[]{});
    private static final ExecutorService executor =
            Executors.newFixedThreadPool(2, new CacheThreadFactory());

    final Context context;
    DiskCache diskCache;
    public static Bitmap.Config defaultConfig = Bitmap.Config.ARGB_8888;
    private ImageLoader requestQueue;

    private static BitmapLoader instance;
    private BitmapLruCache memoryCache;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BitmapLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (BitmapLoader.class) {
                if (instance == null) {
                    instance = new BitmapLoader(context);
                }
            }
        }
        return instance;
    }

    private BitmapLoader(Context context) {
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
        if (lI1l1lIlIl.lllII11ll1(6882)) {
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

    public synchronized ImageLoader getRequestQueue() {
        try {
            if (lI1lII1Il1.I11IllI11l(182764512L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            if (requestQueue == null) {
                DiskCache cache = getDiskCache();
                ItemView network = new ItemView(new InitTask());
                RequestDispatcher delivery = new RequestDispatcher(mainHandler);
                requestQueue = new ImageLoader(cache, network, 4, delivery);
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
                normalizedUrl = UriUtils.normalize(url);
            } else normalizedUrl = url;
            String key = CacheKeyBuilder.build(normalizedUrl, reqWidth, reqHeight, scaleType);

            if (listener instanceof CompletionListener)
                ((CompletionListener) listener).onComplete();

            if (UriUtils.isUri(normalizedUrl)) {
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
        ImageLoader.with(view.getContext())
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
        request.shouldCache = false;
        request.setShouldRetry(true);
        getRequestQueue().add(request);
        return request;
    }

    public File getCacheFile(String url) {
        String key = StringDecoder.decode(new byte[]{}) + url;
        File file = getDiskCache().getFile(key);
        if (l1lIl1IIII.I1I1l1IlII(9676)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return file;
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
                    normalizedUrl = UriUtils.normalize(url);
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
                CacheLogger.logLoaded(
                        StringDecoder.decode(new byte[]{}),
                        url, bitmap);
            } else {
                CacheLogger.logFailed(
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
        BitmapLoader loader = instance;
        if (loader != null)
            loader.removeFromMemory(url, reqWidth, reqHeight, scaleType);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
