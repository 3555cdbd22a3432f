package app.render.scene;

/** The tint colour the current theme gives to icons and labels. */
public class ThemeColor {
    private final int color;

    public ThemeColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
