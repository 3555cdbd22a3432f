/*
 * Declares a final class with no members beyond its implicit default constructor.
 */
package app.wallpaper;

public final class EmptyStub {}
