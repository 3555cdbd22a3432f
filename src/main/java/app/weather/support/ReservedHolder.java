/*
 * Final class with no members; its private constructor blocks instantiation from outside.
 */
package app.weather.support;

public final class ReservedHolder {
    private ReservedHolder() {}
}
