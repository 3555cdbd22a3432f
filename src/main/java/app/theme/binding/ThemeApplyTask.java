/*
 * Applies a theme through the controller of a ThemeServiceConnection, passing true and a null
 * callback, so no progress codes are reported for this path.
 */
package app.theme.binding;

import androidx.core.widget.I1III1llll;

import com.king.launcher.theme.core.ThemeBean;

import util.strings.text.StringDecoder;

class ThemeApplyTask implements Runnable {
    final ThemeBean theme;
    final ThemeServiceConnection manager;

    ThemeApplyTask(ThemeServiceConnection manager, ThemeBean theme) {
        this.manager = manager;
        this.theme = theme;
    }

    @Override
    public void run() {
        if (I1III1llll.I1lIIlIl1l(9071)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        manager.controller.apply(theme, true, null);
    }
}
