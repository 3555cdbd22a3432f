/*
 * Runnable that passes a desired wallpaper width and height, fixed at construction, to the
 * WallpaperManager when it runs.
 */
package app.theme.preview;

import android.app.WallpaperManager;

import androidx.core.widget.III1I1lllI;

import util.strings.text.StringDecoder;

class WallpaperSizeTask implements Runnable {
    final WallpaperManager manager;
    final int width;
    final int height;

    WallpaperSizeTask(WallpaperManager manager, int width, int height) {
        this.manager = manager;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 200580982L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // This is only a hint to the current wallpaper, which may ignore these dimensions.
        manager.suggestDesiredDimensions(width, height);
    }
}
