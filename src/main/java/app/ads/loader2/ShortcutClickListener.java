package app.ads.loader2;

import android.graphics.Bitmap;
import android.view.View;

import app.ui.grid.AnchoredPopup;

import com.launcher.light.theme3d.R;

import org.json.JSONObject;

/**
 * Clicks in the shortcut prompt (ShortcutResultCallback): the close button (o8) closes it as content type 4; the text
 * action (axi) offers the theme's shortcut to share and closes it; the view action and the prompt's body close it as
 * content type 3345678 (ShortcutHelper.closeDialog logs each kind).
 */
class ShortcutClickListener implements View.OnClickListener {
    final ShortcutResultCallback owner;
    final String label;
    final AnchoredPopup popup;
    final JSONObject themeJson;
    final Bitmap icon;

    ShortcutClickListener(ShortcutResultCallback owner, String label, AnchoredPopup popup, JSONObject themeJson, Bitmap icon) {
        this.owner = owner;
        this.label = label;
        this.popup = popup;
        this.themeJson = themeJson;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.o8) {
            ShortcutHelper.closeDialog(4);
        } else if (id == R.id.axi) {
            CachedTheme theme = themeJson != null ? CachedTheme.fromJson(themeJson) : null;
            new ShortcutHelper().showShortcutPrompt(owner.context, 2, label, theme, null);
            ShortcutHelper.closeDialog(3345678);
        } else {
            ShortcutHelper.closeDialog(3345678);
        }
    }
}
