/*
 * Declares an empty public class with no fields or methods.
 */
package app.launcher.tabs;

public class PlaceholderStub {
}
