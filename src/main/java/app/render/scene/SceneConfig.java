package app.render.scene;

/** The desktop layout the current theme asks for: a column count and an icon scale (0 where the theme sets none). */
public class SceneConfig {
    private final float columnOverride;
    private final float iconScale;

    public SceneConfig(float columnOverride, float iconScale) {
        this.columnOverride = columnOverride;
        this.iconScale = iconScale;
    }

    public float getColumnOverride() {
        return columnOverride;
    }

    public float getIconScale() {
        return iconScale;
    }
}
