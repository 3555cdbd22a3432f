/*
 * Runnable that refreshes a ModelLoader's theme. It reads the theme info and adopts pendingSource.
 * If the element is a BaseWallpaperElement and the load succeeds, it sets the wallpaper and effect
 * on it. Finally it prepares the element and attaches it to the AppConfigStore singleton.
 */
package app.render.scene;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.BaseWallpaperElement;

class UpdateTask implements Runnable {
    final ModelLoader owner;

    UpdateTask(ModelLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.themeInfo = ThemeReader.of(this.owner).readInfo(StringDecoder.decode(new byte[]{}));
        this.owner.themeSource = this.owner.pendingSource;
        if (this.owner.element instanceof BaseWallpaperElement) {
            // Any exception from load is printed and counts as a failed load, which clears
            // themeSource.
            boolean loaded = false;

            try {
                loaded = ThemeReader.of(this.owner).load(this.owner.getThemeSource());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (loaded) {
                BaseWallpaperElement element = (BaseWallpaperElement) this.owner.element;
                if (element != null) {
                    element.setWallpaper(ThemeReader.of(this.owner).getWallpaper());
                    element.setEffect(ThemeReader.of(this.owner).getEffect());
                }
            } else {
                this.owner.themeSource = null;
            }
        }

        // prepare and attach run whether or not the load succeeded, and also for elements that are
        // not BaseWallpaperElement. attach receives the element even when it is null.
        if (this.owner.element != null) {
            this.owner.element.prepare();
        }

        AppConfigStore.getInstance().attach(this.owner.element);
    }
}
