/*
 * Declares an empty public class with no fields or methods.
 */
package app.launcher.model;

public class UnusedStub {}
