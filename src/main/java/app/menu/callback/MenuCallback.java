package app.menu.callback;

/**
 * What the 3D clock menu (app.clock.render.MainMenu) shows: its background picture and the texts,
 * colours and font of its buttons, in a primary and an alternate look.
 */
public class MenuCallback {
    /** The background picture's drawable, 0 for none. */
    public int backgroundResId;
    /** Whether the buttons take the alternate look. */
    public boolean useAlternate;
    public String primaryText;
    public String primaryColor;
    public String primaryBackground;
    public String alternateText;
    public String alternateColor;
    public String alternateBackground;
    public String font;
}
