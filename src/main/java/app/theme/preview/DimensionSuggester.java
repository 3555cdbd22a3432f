/*
 * Passes the sizer's desired width and height to WallpaperManager.suggestDesiredDimensions. Both
 * fields are read when run executes, not when the task is built.
 */
package app.theme.preview;

import java.security.InvalidParameterException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class DimensionSuggester implements Runnable {
    final WallpaperSizer helper;

    DimensionSuggester(WallpaperSizer r1) {
        this.helper = r1;
    }

    @Override
    public void run() {
        this.helper.wallpaperManager.suggestDesiredDimensions(this.helper.desiredWidth, this.helper.desiredHeight);
        if (l111lI1l1I.I1lIIlIl1l(306047194L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
	}
}
