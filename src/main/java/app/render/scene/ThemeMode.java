package app.render.scene;

/** How the current theme draws app icons: PLAIN leaves them as they are; STYLED puts them on the theme's icon background and mask. */
public enum ThemeMode {
    PLAIN,
    STYLED;

    /** The mode a theme's config names ("plain" or "styled"); STYLED when it names none. */
    static ThemeMode fromName(String name) {
        return "plain".equalsIgnoreCase(name) ? PLAIN : STYLED;
    }
}
