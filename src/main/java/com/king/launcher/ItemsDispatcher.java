/*
 * Runnable that gives the list captured at construction to AllAppsController.replaceItems when
 * run. The list is held by reference and not copied, so changes made to it before run are what the
 * controller receives.
 */
package com.king.launcher;

import androidx.core.widget.III1I1lllI;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ItemsDispatcher implements Runnable {
    final AllAppsController allAppsController;

    final ArrayList itemInformations;

    ItemsDispatcher(AllAppsController allAppsController2, ArrayList arrayList) {
        allAppsController = allAppsController2;
        itemInformations = arrayList;
    }

    @Override
    public void run() {
        if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 547668408L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        allAppsController.replaceItems(itemInformations);
    }
}
