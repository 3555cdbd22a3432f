package com.king.launcher;

/** A page's store of the icons it draws (the local themes page creates one; it reads nothing from it yet). */
public class IconStore {
    public IconStore() {
    }
}
