/*
 * Holds constant Android resource ids and the AutofitTextView styleable array taken from the
 * theme's generated R class.
 */
package com.king.launcher;

public final class LauncherResourceIds {
    public static final int homescreen_not_enough = 2131755008;
    public static final int mtrl_badge_content_description = 2131755009;
    public static final int permission_denied_guide_desc = 2131755010;

    /** app.ui.dialog2.AutofitHelper's attributes: 0 minimum text size, 1 precision, 2 size to fit. */
    public static final int[] AutofitTextView = com.launcher.light.theme3d.R.styleable.AutofitTextView;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private LauncherResourceIds() {
    }
}
