package app.ads.loader2;

/** One keyed icon served by {@link ThemeIconProvider}: its bundled drawable, the component it stands for,
 *  the theme icon table it is looked up in and its name there. */
class IconEntry {
    final int drawableId;
    final String componentName;
    final int iconType;
    final String iconName;

    IconEntry(int drawableId, String componentName, int iconType, String iconName) {
        this.drawableId = drawableId;
        this.componentName = componentName;
        this.iconType = iconType;
        this.iconName = iconName;
    }
}
