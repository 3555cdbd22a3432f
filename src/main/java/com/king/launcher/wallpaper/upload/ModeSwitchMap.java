/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.king.launcher.wallpaper.upload;

class ModeSwitchMap {
}
