/*
 * Holds one static flag, true by default, that setEnabled overwrites.
 */
package app.gesture;

public class FeatureFlags {
    private static boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
