/*
 * Annotation with no members; it carries no values and declares no retention or target of its own.
 */
package app.effects;

public @interface Marker {
}
