package shared.platform.webkit.icons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import res.drawable.browser.BrowserIcons;

/** The small browser's forward button, greyed when there is no page to go to. */
public final class ForwardDisabledIcon {
    private ForwardDisabledIcon() {
    }

    public static Drawable create(Context context) {
        int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
        return new BrowserIcons.Glyph(BrowserIcons.rightArrow, size, Color.LTGRAY);
    }
}
