package app.push.cache;

import android.graphics.Bitmap;

import com.king.launcher.internal_push.entity.InternalDataBean;

/**
 * Owns the saving of pushed items' thumbnails: its {@link #loader} writes an {@link ImageFileCache} entry (the
 * bitmap of a pushed item) into the image folder under a file name made from the item's thumbnail url, where
 * {@link #load} reads it back. {@link #saveLater} hands the work over through {@link BitmapSaveCallback}.
 */
class BitmapOwner {
    /** Writes one entry. */
    static class Saver {
        void save(ImageFileCache cache) {
            if (cache == null || cache.bitmap == null) {
                return;
            }
            String name = fileName(cache.datasBean);
            if (name != null) {
                ImageFileCache.saveBitmap(name, cache.bitmap);
            }
        }
    }

    final Saver loader = new Saver();

    /** The callback that saves the entry once it is told the bitmap is ready. */
    AddressController saveLater(ImageFileCache cache) {
        return new BitmapSaveCallback(this, cache);
    }

    /** The saved thumbnail of a pushed item, or null. */
    Bitmap load(InternalDataBean.DatasBean bean) {
        String name = fileName(bean);
        return name == null ? null : ImageFileCache.loadBitmap(name);
    }

    static String fileName(InternalDataBean.DatasBean bean) {
        if (bean == null || bean.getThumburl() == null || bean.getThumburl().isEmpty()) {
            return null;
        }
        String url = bean.getThumburl().get(0);
        return url == null ? null : Integer.toHexString(url.hashCode()) + ".png";
    }
}
