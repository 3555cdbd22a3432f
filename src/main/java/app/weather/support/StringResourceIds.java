/*
 * Holds two int constants, 0x7f100001 and 0x7f100002, which are copied into the classes that read
 * them at compile time.
 */
package app.weather.support;

// just string resourceid holder
public final class StringResourceIds {
    private StringResourceIds() {}

    public static final int mtrl_badge_content_description = 0x7f100001;
    public static final int permission_denied_guide_desc = 0x7f100002;
}
