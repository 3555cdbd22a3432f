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
        this.owner.themeInfo = ModelLoader.access$13400(this.owner).readInfo(StringDecoder.decode(new byte[]{}));
        this.owner.themeSource = ModelLoader.access$13700(this.owner);
        if (ModelLoader.access$13800(this.owner) instanceof BaseWallpaperElement) {
            boolean loaded = false;

            try {
                loaded = ModelLoader.access$13400(this.owner).load(this.owner.getThemeSource());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (loaded) {
                BaseWallpaperElement element = (BaseWallpaperElement) ModelLoader.access$13800(this.owner);
                if (element != null) {
                    element.setWallpaper(ModelLoader.access$13400(this.owner).getWallpaper());
                    element.setEffect(ModelLoader.access$13400(this.owner).getEffect());
                }
            } else {
                this.owner.themeSource = null;
            }
        }

        if (ModelLoader.access$13800(this.owner) != null) {
            ModelLoader.access$13800(this.owner).prepare();
        }

        AppConfigStore.getInstance().attach(ModelLoader.access$13800(this.owner));
    }
}
