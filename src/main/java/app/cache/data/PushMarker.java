/*
 * Empty marker interface: it declares no methods, so implementing it only tags a type.
 */
package app.cache.data;

public interface PushMarker {
}
