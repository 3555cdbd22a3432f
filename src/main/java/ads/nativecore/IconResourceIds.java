/*
 * Holds one fixed resource id constant in a class that cannot be instantiated.
 */
package ads.nativecore;

public final class IconResourceIds {
    private IconResourceIds() {}
    public static final int iconfont_lists = 2130903044;
}
