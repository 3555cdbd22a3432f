package app.shortcut;

/** An app widget: its id and its provider's flattened component. */
public class WidgetItem extends LauncherItem {
    public int widgetId = -1;
    public String provider;

    public WidgetItem(int id, int cellX, int cellY) {
        super(ItemTypes.ITEM_TYPE_APPWIDGET, id, cellX, cellY);
    }
}
