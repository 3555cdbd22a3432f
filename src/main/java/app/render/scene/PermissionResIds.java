package app.render.scene;

/** Subset of {@code R.plurals}. */
public final class PermissionResIds {
    private PermissionResIds() {}

    public static final int mtrl_badge_content_description = 2131755009;
    public static final int permission_denied_guide_desc = 2131755010;
}
