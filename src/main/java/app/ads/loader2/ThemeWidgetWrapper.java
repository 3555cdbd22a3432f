/*
 * Subclass of ThemeItemViews that also keeps its AdListAdapter in a field.
 */
package app.ads.loader2;

public class ThemeWidgetWrapper extends ThemeItemViews {
    final AdListAdapter widget;

    public ThemeWidgetWrapper(AdListAdapter widget) {
        super(widget);
        this.widget = widget;
    }
}
