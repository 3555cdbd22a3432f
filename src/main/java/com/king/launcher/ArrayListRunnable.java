/*
 * Defers a call to LauncherActivity2.loadItems with a list captured at construction, so the
 * loading can be queued and run later on whichever thread executes this Runnable.
 */
package com.king.launcher;

import androidx.collection.util.core.IIIl1I11Il;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ArrayListRunnable implements Runnable {
    final ArrayList items;
    final LauncherActivity2 activity;

    ArrayListRunnable(LauncherActivity2 launcherActivity2, ArrayList arrayList) {
        this.activity = launcherActivity2;
        this.items = arrayList;
    }

    @Override
    public void run() {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 355818505L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.activity.loadItems(this.items);
    }
}
