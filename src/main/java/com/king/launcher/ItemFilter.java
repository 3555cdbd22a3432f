/*
 * Predicate over AppInfo2 items: accepts returns true for each item the filter lets through.
 */
package com.king.launcher;

import java.io.InvalidObjectException;

public interface ItemFilter {
    boolean accepts(AppInfo2 appInfo) throws InvalidObjectException;
}
