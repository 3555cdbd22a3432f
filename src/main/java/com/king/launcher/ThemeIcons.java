/*
 * Holder for a pair of drawable resource ids and an index, which is -1 unless the three-argument
 * constructor supplies it.
 */
package com.king.launcher;

import com.launcher.light.theme3d.R;

import app.wallpaper.WallpaperColorCache;

public class ThemeIcons {
    int primaryIcon;
    int secondaryIcon;
    int selectedIndex;

    public ThemeIcons() {
        // The default pair depends on WallpaperColorCache.isDarkMode at construction time; a later
        // mode change does not update instances already built.
        if (WallpaperColorCache.isDarkMode) {
            this.primaryIcon = R.drawable.x3;
            this.secondaryIcon = R.drawable.x5;
        } else {
            this.primaryIcon = R.drawable.x2;
            this.secondaryIcon = R.drawable.x4;
        }

        this.selectedIndex = -1;
    }

    public ThemeIcons(int primaryIcon, int secondaryIcon) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.selectedIndex = -1;
    }

    public ThemeIcons(int primaryIcon, int secondaryIcon, int selectedIndex) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.selectedIndex = selectedIndex;
    }
}
