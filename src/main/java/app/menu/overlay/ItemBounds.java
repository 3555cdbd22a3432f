package app.menu.overlay;

/** Where the overlay menu's ad slot lies on screen (measured once laid out), and the state it was measured in. */
public class ItemBounds {
    public int left;
    public int top;
    public int width;
    public int height;
    /** 0 not measured yet, 1 measured. */
    public int state;

    public ItemBounds() {
    }

    public ItemBounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.state = 1;
    }

    @Override
    public String toString() {
        return "ItemBounds{" + left + "," + top + " " + width + "x" + height + " state=" + state + "}";
    }
}
