package app.theme.loader;

import app.ads.loader2.CachedTheme;

/** Run on the DIY theme screen once the tapped theme is fetched: has it applied. */
class ThemeLoadedTask implements Runnable {
    final ThemeLoadCallback owner;
    final CachedTheme theme;

    ThemeLoadedTask(ThemeLoadCallback owner, CachedTheme theme) {
        this.owner = owner;
        this.theme = theme;
    }

    @Override
    public void run() {
        owner.owner.applyTheme(theme);
    }
}
