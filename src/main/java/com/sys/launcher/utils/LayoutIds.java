package com.sys.launcher.utils;

import com.launcher.light.theme3d.R;

/** The layouts the dialogs and the title bar inflate, each the layout of its name. */
public final class LayoutIds {
    public static final int common_title_bar = R.layout.common_title_bar;
    public static final int dialer_common_confirm_dialog = R.layout.dialer_common_confirm_dialog;
    public static final int permission_guide_dialog = R.layout.permission_guide_dialog;

    private LayoutIds() {
    }
}
