package app.ad.splash;

class CustomShortcutManagerHolder {

    static final CustomShortcutManager instance = new CustomShortcutManager();

    private CustomShortcutManagerHolder() {
    }

}
