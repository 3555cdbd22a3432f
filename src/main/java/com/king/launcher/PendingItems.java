package com.king.launcher;

import java.util.ArrayList;
import java.util.HashMap;

/** Folders and items loaded before a registry is attached: they wait here. */
class PendingItems {
    final HashMap pendingMap = new HashMap();
    final ArrayList pendingItems = new ArrayList();
}
