package app.render.scene;

/** How the current theme draws icon labels: the text colour (-1 for the launcher's own) and whether the default font is kept. */
public class TextStyleConfig {
    private final int textColor;
    private final boolean defaultFont;

    public TextStyleConfig(int textColor, boolean defaultFont) {
        this.textColor = textColor;
        this.defaultFont = defaultFont;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isDefaultFont() {
        return defaultFont;
    }
}
