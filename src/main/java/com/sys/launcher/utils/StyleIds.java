package com.sys.launcher.utils;

import com.launcher.light.theme3d.R;

/** The dialog styles, each the style of its name. */
public final class StyleIds {
    public static final int DialerSmartDialogStyle = R.style.DialerSmartDialogStyle;
    public static final int dialogStyle = R.style.dialogStyle;

    private StyleIds() {
    }
}
