/*
 * Marker interface that declares no methods for its implementers.
 */
package ads.nativecore;

public interface AdMarker {
}
