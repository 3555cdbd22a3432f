/*
 * Declares an empty interface with no methods to implement.
 */
package app.ad.dialog;

public interface Marker {
}
