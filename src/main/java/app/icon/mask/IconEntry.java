/*
 * Pairs a label with a drawable resource id; both fields are public and mutable.
 */
package app.icon.mask;

public class IconEntry {

    public String label;
    public int resId;

    public IconEntry(String label, int resId) {
        this.label = label;
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

}
