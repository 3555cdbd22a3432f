/*
 * Declares an empty marker interface with no members in this package.
 */
package app.component;

public interface ComponentTag {
}
