/*
 * Callback receiving one data item together with a wallpaper size value.
 */
package app.theme.preview;

import app.data.model.DataItem;

public interface ResultCallback2 {
    void onResult(DataItem dataItem, long wallpaperSize);
}
