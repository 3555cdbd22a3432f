/*
 * Declares no members, so implementing it only tags a type as a SyncMarker.
 */
package app.facade;

public interface SyncMarker {
}
