package app.texture.cache;

/** Where a {@link ResourceTexture2}'s picture was last uploaded from. */
enum LoadState {
    /** Nothing uploaded yet. */
    UNLOADED,
    /** The theme's cached bitmap. */
    CACHED,
    /** The app's drawable resource. */
    RESOURCE
}
