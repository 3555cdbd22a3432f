package com.lorledex.parser.lib.theme;

/**
 * One icon of a 3D theme's icon table: the name it is looked up by and the file in the theme
 * package that holds its picture.
 */
public class ThemeIcon {
    public final String name;
    public final String path;

    public ThemeIcon(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
