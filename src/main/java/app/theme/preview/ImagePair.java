package app.theme.preview;

/**
 * One row of a picture grid: two pictures side by side (right may be null), or the grid's header row; in a timeline
 * the row carries its date label, shown when the row starts a section.
 */
public class ImagePair {
    final ImageItem left;
    final ImageItem right;
    boolean isHeader;
    boolean sectionStart;
    CharSequence label;

    public ImagePair(ImageItem left, ImageItem right) {
        this.left = left;
        this.right = right;
    }
}
