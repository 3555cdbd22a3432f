/*
 * Declares an empty class that has no members or behavior of its own.
 */
package app.ads

class PlaceholderHolder
