package app.cache.loader;

/** One row of the "load more" grid: up to three items, the later ones null when the row is not full. */
class ItemRow {

    final LoadMoreLayout layout;
    final ListItem first;
    final ListItem second;
    final ListItem third;

    ItemRow(LoadMoreLayout layout, ListItem first, ListItem second, ListItem third) {
        this.layout = layout;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    ListItem get(int column) {
        return column == 0 ? first : column == 1 ? second : third;
    }
}
