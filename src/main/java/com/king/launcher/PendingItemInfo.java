package com.king.launcher;

import android.content.ComponentName;

/** An item about to be put on the desktop (a widget picked but not bound yet) and the component it comes from. */
class PendingItemInfo extends ContentRecord {
    ComponentName componentName;
}
