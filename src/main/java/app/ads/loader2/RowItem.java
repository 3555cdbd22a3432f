package app.ads.loader2;

/** One row of the three-column theme grid ({@link ThemeGridAdapter}): up to three themes, left to right. */
public class RowItem {
    ListItem2 left;
    ListItem2 middle;
    ListItem2 right;

    public RowItem(ListItem2 left, ListItem2 middle, ListItem2 right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    public ListItem2 getLeft() {
        return left;
    }

    public ListItem2 getMiddle() {
        return middle;
    }

    public void setMiddle(ListItem2 middle) {
        this.middle = middle;
    }

    public ListItem2 getRight() {
        return right;
    }

    public void setRight(ListItem2 right) {
        this.right = right;
    }
}
