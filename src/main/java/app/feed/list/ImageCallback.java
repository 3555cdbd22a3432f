package app.feed.list;

import android.graphics.Bitmap;
import android.util.Pair;

import org.json.JSONObject;

import app.cache.loader2.JsonCallback2;

/**
 * Receives the item images ItemListAdapter asks ItemLoader for (a Pair of url and bitmap) and
 * shows each in the rows whose item it belongs to.
 */
class ImageCallback implements JsonCallback2<Object> {
    final ItemListAdapter adapter;

    ImageCallback(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        if (!(result instanceof Pair)) {
            return;
        }
        Pair<?, ?> pair = (Pair<?, ?>) result;
        if (!(pair.first instanceof String) || !(pair.second instanceof Bitmap)) {
            return;
        }
        String url = (String) pair.first;
        Bitmap bitmap = (Bitmap) pair.second;
        for (ItemViewHolder holder : adapter.holders) {
            if (holder.item != null && url.equals(holder.item.getSummary()) && holder.gridView != null) {
                holder.gridView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        // the row keeps its placeholder colour
    }
}
