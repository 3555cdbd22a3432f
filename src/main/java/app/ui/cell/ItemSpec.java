package app.ui.cell;

/**
 * One row of a settings list before it is made into a cell: its title, its id, its kind (0 header, 1 subtitle,
 * 3 switch, 4 header with a bottom divider, 5 list item), whether its top divider shows, and its icon.
 */
public class ItemSpec {
    public final int titleRes;
    public final int id;
    public final int type;
    public final boolean checked;
    public final int icon;

    public ItemSpec(int titleRes, int id, int type) {
        this(titleRes, id, type, true);
    }

    public ItemSpec(int titleRes, int id, int type, boolean checked) {
        this(titleRes, id, type, checked, 0);
    }

    public ItemSpec(int titleRes, int id, int type, boolean checked, int icon) {
        this.titleRes = titleRes;
        this.id = id;
        this.type = type;
        this.checked = checked;
        this.icon = icon;
    }
}
