package com.king.launcher;

/** Marks desktop items that are left out of batch handling (selection, relayout, labels). */
public interface IgnoredTag {
}
