/*
 * Holds one theme item's root view, its ThemeDIYInfo and three image views, filled in by whoever
 * creates the holder.
 */
package app.theme.loader;

import android.view.View;
import android.widget.ImageView;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

class ThemeItemHolder {
    final ThemeSelectActivity host;
    public View view;
    public ThemeDIYInfo object;
    public ImageView image;
    public ImageView overlay;
    public ImageView diyIcon;

    ThemeItemHolder(ThemeSelectActivity host) {
        this.host = host;
    }
}
