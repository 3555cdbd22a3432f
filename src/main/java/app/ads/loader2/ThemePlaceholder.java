/*
 * Empty public class with no fields, methods or state.
 */
package app.ads.loader2;

public class ThemePlaceholder {}
