package com.lorledex.parser.lib.themes.technology;

import com.lorledex.parser.lib.Theme3DProxy;
import com.lorledex.parser.lib.element.ElementWallpaper;

/** The wallpaper of the built-in "technology" theme, used when no theme file is given. */
public class ThemeTechElementWallpaper extends ElementWallpaper {
    public ThemeTechElementWallpaper(Theme3DProxy proxy) {
        super(proxy);
    }
}
