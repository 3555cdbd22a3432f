package android.app.wallpaper;

/**
 * The host's part, not the program's: Robolectric 4.18.1's shadow of WallpaperManager names this class (an API 36
 * type) in its fields and methods, and the SDK 35 android-all jar has none, so WallpaperManager fails to load
 * (NoClassDefFoundError) before any of its methods runs. The shadow only holds and hands back instances; nothing here
 * makes one, so the class stays empty. The sandbox's class loader finds it on the test class path.
 */
public final class WallpaperDescription {
}
