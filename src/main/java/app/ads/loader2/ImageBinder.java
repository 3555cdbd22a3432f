package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import app.cache.loader2.JsonCallback2;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

/**
 * Takes the icons a list loads (a pair of url and bitmap) into the views that show them. For a theme list
 * ({@link AdListAdapter}) the cells whose theme has that icon url; other lists override {@link #bindImage}.
 */
public class ImageBinder implements JsonCallback2 {
    final Object owner;

    protected ImageBinder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject json, Object result) {
        try {
            bindImage((Pair<String, Bitmap>) result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(JSONObject json, int code, Object result) {
    }

    protected void bindImage(Pair<String, Bitmap> bitmap) throws GeneralSecurityException {
        if (bitmap == null || TextUtils.isEmpty(bitmap.first) || bitmap.second == null
                || !(owner instanceof AdListAdapter)) {
            return;
        }
        for (ImageSlot slot : ((AdListAdapter) owner).recycledHolders) {
            bindIfShown(slot.first, slot.startIcon, bitmap);
            bindIfShown(slot.second, slot.middleIcon, bitmap);
            bindIfShown(slot.third, slot.endIcon, bitmap);
        }
    }

    private static void bindIfShown(ListItem2 item, ImageView view, Pair<String, Bitmap> bitmap) {
        if (item != null && view != null && bitmap.first.equals(item.getIconUrl())) {
            view.setImageBitmap(bitmap.second);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
