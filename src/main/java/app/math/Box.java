/*
 * A generic type with no fields or methods.
 */
package app.math;

class Box<T> {
}
