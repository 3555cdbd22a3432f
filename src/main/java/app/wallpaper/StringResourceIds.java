/*
 * Two int constants, 2131755009 and 2131755010, in a non-instantiable final class.
 */
package app.wallpaper;

public final class StringResourceIds {

    private StringResourceIds() {}

    public static final int mtrl_badge_content_description = 2131755009;

    public static final int permission_denied_guide_desc = 2131755010;

}
