/*
 * Declares an empty public class with no fields or methods.
 */
package app.theme.preview;

public class Placeholder {
}
