package app.net.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.net.image.BitmapRequest;

/** Makes the request queues of the request client, and shows images from the network in image views. */
public final class ImageLoaderImpl {

    /** Bytes of responses kept by a queue's cache. */
    private static final int CACHE_BYTES = 4 * 1024 * 1024;

    private static ImageLoader instance;

    private ImageLoaderImpl() {
    }

    /** The shared request queue of the app. */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    /** A new, started request queue with its own response cache. */
    public static ImageLoader create(Context context) {
        ImageLoader queue = new ImageLoader(new MemoryCache(CACHE_BYTES));
        queue.start();
        return queue;
    }

    /** Loads the image at url, sized to width x height (0 for full size) with the scale type, into the view. */
    public static void display(ImageView imageView, String url, int width, int height, ImageView.ScaleType scaleType) {
        if (imageView == null || url == null) {
            return;
        }
        final WeakReference<ImageView> viewRef = new WeakReference<ImageView>(imageView);
        final String expected = url;
        imageView.setTag(url);
        BitmapRequest request = new BitmapRequest(url, new ResultCallback2<Bitmap>() {
            @Override
            public void onResult(Bitmap bitmap) {
                ImageView view = viewRef.get();
                if (view != null && bitmap != null && expected.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            }
        }, width, height, scaleType, Bitmap.Config.ARGB_8888, null);
        getInstance(imageView.getContext().getApplicationContext()).add(request);
    }

    /** Responses kept in memory, least recently used dropped first once the byte budget is spent. */
    static final class MemoryCache implements Cache {

        private final int maxBytes;
        private int size;
        private final LinkedHashMap<String, BitmapBytes> entries = new LinkedHashMap<String, BitmapBytes>(16, 0.75f, true);

        MemoryCache(int maxBytes) {
            this.maxBytes = maxBytes;
        }

        @Override
        public synchronized BitmapBytes get(String key, boolean withData) {
            BitmapBytes entry = entries.get(key);
            if (entry == null || withData) {
                return entry;
            }
            BitmapBytes header = copyOf(entry);
            header.data = new byte[0];
            return header;
        }

        @Override
        public synchronized void put(String key, BitmapBytes entry, InputStream in) {
            if (entry == null) {
                return;
            }
            if (in != null) {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                    entry = copyOf(entry);
                    entry.data = out.toByteArray();
                } catch (IOException e) {
                    CacheLogger.warn("cache read failed for %s: %s", key, e.toString());
                    return;
                }
            }
            if (entry.data == null || entry.data.length > maxBytes) {
                return;
            }
            BitmapBytes old = entries.put(key, entry);
            if (old != null && old.data != null) {
                size -= old.data.length;
            }
            size += entry.data.length;
            Iterator<Map.Entry<String, BitmapBytes>> it = entries.entrySet().iterator();
            while (size > maxBytes && it.hasNext()) {
                BitmapBytes e = it.next().getValue();
                if (e.data != null) {
                    size -= e.data.length;
                }
                it.remove();
            }
        }

        @Override
        public void initialize() {
        }

        @Override
        public synchronized void clear() {
            entries.clear();
            size = 0;
        }

        private static BitmapBytes copyOf(BitmapBytes e) {
            BitmapBytes c = new BitmapBytes();
            c.data = e.data;
            c.etag = e.etag;
            c.serverDate = e.serverDate;
            c.lastModified = e.lastModified;
            c.ttl = e.ttl;
            c.softTtl = e.softTtl;
            c.responseHeaders = e.responseHeaders;
            return c;
        }
    }
}
