package app.ads.loader2;

import org.json.JSONObject;

import app.cache.loader2.JsonCallback2;

/**
 * Receives the theme that {@link ThemeApplyActivity3} was asked to apply by path: shows it, or
 * closes the screen when it could not be loaded.
 */
class ThemeJsonCallback implements JsonCallback2<AlbumItem> {
    final ThemeApplyActivity3 owner;

    ThemeJsonCallback(ThemeApplyActivity3 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JSONObject request, AlbumItem result) {
        if (owner.isFinishing()) {
            return;
        }
        if (result == null) {
            owner.finish();
            return;
        }
        owner.applyThemeObject(result);
    }

    @Override
    public void onFailure(JSONObject request, int code, AlbumItem result) {
        if (owner.isFinishing()) {
            return;
        }
        if (result != null) {
            owner.applyThemeObject(result);
        } else {
            owner.finish();
        }
    }
}
