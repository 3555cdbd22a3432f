package app.clock.render;

import android.graphics.Color;

/** The 3D clock's remote settings (RemoteConfig.load() reads them), with their defaults. */
public class ConfigValues {
    /** Colour of the clock's labels (remote setting). */
    public int textColor = Color.WHITE;
    /** Colours of the title bar's middle and right texts. */
    public int middleTextColor = Color.WHITE;
    public int rightTextColor = Color.WHITE;
    /** Colour of the weekday labels and of the AM/PM label. */
    public int weekdayColor = Color.WHITE;
    public int amPmColor = Color.WHITE;
    public boolean firstSwitch;
    public boolean secondSwitch;
    public boolean thirdSwitch;
    public boolean fourthSwitch;
    /** Whether the clock's faces and backdrop are drawn from both sides. */
    public boolean doubleSided;
}
