/*
 * Holds no members; its only constructor is private and always throws.
 */
package app.util3;

@Deprecated
public final class JdkConstants {

    private JdkConstants() {
        throw new AssertionError("JdkConstants should not be instantiated");
    }
}
