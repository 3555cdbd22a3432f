/*
 * Empty public class with no fields or methods.
 */
package app.color;

public class LinkPlaceholder {
}
