package app.ads.loader2;

import android.view.View;
import android.widget.ImageView;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

/** Puts a loaded preview into the page of {@link ItemView}'s pager whose image is tagged with its path. */
class ImageLoadCallback3 implements JsonCallback2<Object> {
    final ItemView host;

    ImageLoadCallback3(ItemView host) {
        this.host = host;
    }

    @Override
    public void onSuccess(JSONObject request, Object result) {
        if (!(result instanceof BitmapHolder)) {
            return;
        }
        BitmapHolder holder = (BitmapHolder) result;
        for (View view : host.views) {
            if (view instanceof ImageView && holder.key != null && holder.key.equals(view.getTag())) {
                ((ImageView) view).setImageBitmap(holder.bitmap);
            }
        }
    }

    @Override
    public void onFailure(JSONObject request, int code, Object result) {
        if (host.statusView != null) {
            host.statusView.setVisibility(View.VISIBLE);
            host.statusView.setText(com.launcher.light.theme3d.R.string.auh);
        }
    }
}
