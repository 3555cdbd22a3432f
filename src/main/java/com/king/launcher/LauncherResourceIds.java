package com.king.launcher;

public final class LauncherResourceIds {
    public static final int homescreen_not_enough = 2131755008;
    public static final int mtrl_badge_content_description = 2131755009;
    public static final int permission_denied_guide_desc = 2131755010;

    private LauncherResourceIds() {
    }
}
