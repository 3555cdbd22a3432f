package com.king.launcher;

/**
 * What an {@link ItemWrapper} stands for, which decides how its picture is drawn: an app started
 * by an intent (its icon comes from the icon cache), a component of the launcher's own (its icon
 * is set on the wrapper), a folder (its preview icon is set on the wrapper), or nothing.
 */
public enum ItemKind {
    NONE,
    INTENT,
    COMPONENT,
    FOLDER
}
