/*
 * Declares an empty class with no fields or methods.
 */
package app.color;

public class Placeholder {

}
