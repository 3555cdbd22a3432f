/*
 * Empty final class with no members; its implicit public constructor allows instances.
 */
package app.weather.support;

public final class PlaceholderRes {
}
