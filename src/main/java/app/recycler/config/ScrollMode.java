package app.recycler.config;

/** How a list of {@link DisplayConfig} scrolls. */
public enum ScrollMode {
    DEFAULT
}
