/*
 * Mutable holder for the settings of one guide display: anchor view, timings, tap dismissal and a
 * mode flag that starts as MODE_NONE.
 */
package app.ripple;

import android.view.View;

public class GuideParams {
    public static int MODE_NONE = 0;
    public static int MODE_ACTIVE = 1;
    public View anchor;
    public int delayMs;
    public boolean dismissOnTap = false;
    public int durationMs;
    public int mode = MODE_NONE;
    public int timeoutMs;
}
