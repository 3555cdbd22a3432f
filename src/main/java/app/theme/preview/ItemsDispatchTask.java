package app.theme.preview;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Pair;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * On the loader's thread: turns the store's list into pages, picks one at random and downloads its picture; the
 * waiting entry hears notifyChanged(1, {picture stream, (width, height)}) or notifyChanged(2, null) when nothing could
 * be had.
 */
class ItemsDispatchTask implements Runnable {
    private static final Random RANDOM = new Random();
    final PagerDataListener listener;
    final List<JSONObject> objects;

    ItemsDispatchTask(PagerDataListener listener, List<JSONObject> objects) {
        this.listener = listener;
        this.objects = objects;
    }

    @Override
    public void run() {
        List<CachedPage> pages = new ArrayList<>();
        if (objects != null) {
            for (JSONObject object : objects) {
                CachedPage page = object == null ? null : CachedPage.fromJson(object, null);
                if (page != null && !TextUtils.isEmpty(page.getFilePath())) {
                    pages.add(page);
                }
            }
        }
        if (listener.items != null) {
            listener.items.addAll(pages);
        }
        listener.loaded = true;
        Object[] result = null;
        if (!pages.isEmpty()) {
            byte[] bytes = download(pages.get(RANDOM.nextInt(pages.size())).getFilePath());
            if (bytes != null) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                    result = new Object[]{new ByteArrayInputStream(bytes),
                            Pair.create(Integer.valueOf(bounds.outWidth), Integer.valueOf(bounds.outHeight))};
                }
            }
        }
        ExpiringEntry entry = listener.listenerRef != null ? listener.listenerRef.get() : null;
        if (entry != null) {
            entry.isLoading = false;
            if (result != null) {
                entry.notifyChanged(1, result);
            } else {
                entry.notifyChanged(2, null);
            }
        }
    }

    /** The bytes at url, or null when they can't be fetched. */
    private static byte[] download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
