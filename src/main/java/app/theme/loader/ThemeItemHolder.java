package app.theme.loader;

import android.view.View;
import android.widget.ImageView;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

class ThemeItemHolder {
    final ThemeSelectActivity host;
    public View itemView;
    public ThemeDIYInfo themeInfo;
    public ImageView thumbnail;
    public ImageView previewImage;
    public ImageView iconView;

    ThemeItemHolder(ThemeSelectActivity host) {
        this.host = host;
    }
}
