package app.render.scene;

/** Where an app icon's shape comes from: MASKED cuts the icon to its own trimmed bounds, FULL uses the whole icon. */
public enum LocationSource {
    FULL,
    MASKED;

    static LocationSource fromName(String name) {
        return "masked".equalsIgnoreCase(name) ? MASKED : FULL;
    }
}
