/*
 * An empty public class with no fields or methods.
 */
package com.king.launcher;

public class PlaceholderHolder {
}
