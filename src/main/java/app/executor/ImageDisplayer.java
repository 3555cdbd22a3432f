/*
 * Declares a public class with no fields or methods.
 */
package app.executor;

public class ImageDisplayer {}
