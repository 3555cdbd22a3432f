package com.lorledex.parser.lib.theme;

/** One resource of a downloaded theme package: where its file lies. */
public class ThemeCMTTagInfo {
    private String path;

    public ThemeCMTTagInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
