/*
 * Declares an empty public type with no fields or methods.
 */
package app.pages.store;

public class StateValue {
}
