/*
 * A generic interface with no methods, usable only as a type.
 */
package app.callback;

public interface ResponseCallback<T> {
}
