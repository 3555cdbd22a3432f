/*
 * Empty public class with no fields or methods.
 */
package app.weather.location;

public class Placeholder {
}
