package app.settings.items;

/** What a {@link PanelItem}'s last change was: its panel switch was changed (DEFAULT). */
public enum PanelAction {
    DEFAULT
}
