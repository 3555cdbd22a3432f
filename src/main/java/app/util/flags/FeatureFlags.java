package app.util.flags;

/**
 * 功能开关类
 */
public class FeatureFlags {
    private static String prefix = "";

    /**
     * 功能是否启用
     *
     * @return 始终为 true
     */
    public static boolean isEnabled() {
        return true;
    }


}
