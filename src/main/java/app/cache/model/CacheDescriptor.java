package app.cache.model;

/**
 * Describes an object kept in {@link app.bitmap.cache.ImageCache} under an identifier (ConfigHolder binds the
 * loader it holds this way); subclasses carry what they describe.
 */
public class CacheDescriptor {
}
