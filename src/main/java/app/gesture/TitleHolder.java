/*
 * Holds a single title text, set and read within this package.
 */
package app.gesture;

public class TitleHolder {
    CharSequence title;
}
