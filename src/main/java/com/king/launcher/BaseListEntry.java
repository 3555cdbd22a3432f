package com.king.launcher;

/** Base of the entries of a picker list; each describes itself through toString(). */
abstract class BaseListEntry {
}
