/*
 * Declares a ShortcutInfo subtype that adds no fields or behavior of its own.
 */
package com.king.launcher;

public class AppShortcutInfo extends ShortcutInfo {
}
