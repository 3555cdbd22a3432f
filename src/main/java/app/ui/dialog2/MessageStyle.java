package app.ui.dialog2;

/**
 * How an AnimatedDialog lays out its message when enabled: margins (dp), text colour and text size (sp).
 */
public class MessageStyle {
    public boolean enabled;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int textColor;
    public float textSize;
}
