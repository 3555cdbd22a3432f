/*
 * Defers LauncherActivity2.attachItems with a list and a shortcut captured at construction, so the
 * attach can be queued and run later on whichever thread executes this Runnable. Both values are
 * passed exactly as stored, with no null checks here.
 */
package com.king.launcher;

import androidx.arch.core.internal.l1I11lII11;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ListDispatchRunnable2 implements Runnable {
    final ArrayList items;
    final ShortcutItem shortcut;
    final LauncherActivity2 activity;

    ListDispatchRunnable2(LauncherActivity2 launcherActivity2, ArrayList arrayList, ShortcutItem shortcutItem) {
        this.activity = launcherActivity2;
        this.items = arrayList;
        this.shortcut = shortcutItem;
    }

    @Override
    public void run() {
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 272773982L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        this.activity.attachItems(this.items, this.shortcut);
    }
}
