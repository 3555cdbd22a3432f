package app.feed.ui;

/** One row of the two-column feed list: a left card and a right one (null when the row is not full). */
class ItemRow {

    final FeedCardView owner;
    final PageData left;
    final PageData right;

    ItemRow(FeedCardView owner, PageData left, PageData right) {
        this.owner = owner;
        this.left = left;
        this.right = right;
    }

    PageData get(int column) {
        return column == 0 ? left : right;
    }
}
