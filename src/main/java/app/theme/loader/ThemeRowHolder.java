package app.theme.loader;

/** The views of one row of the DIY theme list ({@link ThemeAdapter}): its three theme cells. */
class ThemeRowHolder {
    final ThemeSelectActivity host;
    final ThemeItemHolder leftItem;
    final ThemeItemHolder middleItem;
    final ThemeItemHolder rightItem;

    ThemeRowHolder(ThemeSelectActivity host) {
        this.host = host;
        this.leftItem = new ThemeItemHolder(host);
        this.middleItem = new ThemeItemHolder(host);
        this.rightItem = new ThemeItemHolder(host);
    }
}
