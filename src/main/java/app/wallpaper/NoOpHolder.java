/*
 * A final class with no members; its private constructor prevents instantiation.
 */
package app.wallpaper;

public final class NoOpHolder {
    private NoOpHolder() {}
}
