package app.ad.splash;

class ShortcutLoaderHolder {

    static final CustomShortcutLoader instance = new CustomShortcutLoader();

    private ShortcutLoaderHolder() {
    }

}
