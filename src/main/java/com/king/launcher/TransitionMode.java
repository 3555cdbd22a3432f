package com.king.launcher;

/** How a desktop view changes state: its look (normal, pressed, delete) and how fast. */
public enum TransitionMode {
    NONE,
    DEFAULT,
    NORMAL,
    PRESSED,
    DELETE,
    IMMEDIATE
}
