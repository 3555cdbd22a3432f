/*
 * Runnable that passes a prepared list of items to the widget binder from the WidgetListUpdater's
 * host, calling groupItems once per run. The binder is looked up at run time. If the host has no
 * binder at that moment, the list is dropped without error.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class ListNotifyTask implements Runnable {
    final WidgetListUpdater owner;
    final ArrayList items;

    ListNotifyTask(WidgetListUpdater widgetListUpdater, ArrayList arrayList) {
        this.owner = widgetListUpdater;
        this.items = arrayList;
    }

    @Override
    public void run() {
        if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        LauncherCallback2 binder = this.owner.host.getWidgetBinder();
        if (binder != null) {
            binder.groupItems(this.items);
        }
    }
}
