package com.king.launcher;

/** Base of the helpers that put a promotion or badge on the desktop: each names itself in the log. */
public abstract class BaseBadgeHelper {

    public abstract String getTag();
}
