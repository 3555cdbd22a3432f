package app.theme.preview;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * The wallpaper records' source: the records table (through {@link #provider}) and each record's picture file.
 */
class ListSource {
    /** Reads the records table. */
    interface Provider {
        Cursor query(String selection, String[] projection);
    }

    private static ListSource instance;
    Context context;
    Provider provider;

    static synchronized ListSource getInstance() {
        if (instance == null) {
            instance = new ListSource();
        }
        return instance;
    }

    void init(Context context) {
        if (this.context != null || context == null) {
            return;
        }
        this.context = context;
        final MagicShowDbHelper helper = new MagicShowDbHelper(context);
        provider = new Provider() {
            @Override
            public Cursor query(String selection, String[] projection) {
                return helper.getReadableDatabase().query(MagicShowDbHelper.TABLE_1, projection, selection, null,
                        null, null, null);
            }
        };
    }

    /** Decodes item's picture file, sampled down to the width asked of {@link ItemHost}, and hands it to callback. */
    void load(SortableItem item, ItemLoadCallback callback) {
        String path = item.getFilePath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = ItemHost.getInstance().maxWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width > 0 && bounds.outWidth / (options.inSampleSize * 2) >= width) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            bitmap = null;
        }
        callback.onLoaded(item, bitmap);
    }
}
