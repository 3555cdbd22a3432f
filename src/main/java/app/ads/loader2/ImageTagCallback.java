/*
 * Delivers a loaded ImageEntry to an ImageView only while the view's tag still equals the entry
 * key, so a recycled view now showing another image is left alone. A match posts ImageBitmapSetter
 * to the view. A null view, entry or key drops the result, and failures are ignored.
 */
package app.ads.loader2;

import android.widget.ImageView;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ImageTagCallback implements JsonCallback2<ImageEntry> {

    final ImageView view;
    final GridAdapter owner;

    ImageTagCallback(GridAdapter owner, ImageView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onSuccess(JSONObject jsonObject, ImageEntry entry) {
        if (view != null && entry != null && entry.key != null) {
            if (entry.key.equals(view.getTag())) {
                view.post(new ImageBitmapSetter(this, entry));
            }
        }
    }

    @Override
    public void onFailure(JSONObject jsonObject, int i, ImageEntry imageEntry) {

    }
}
