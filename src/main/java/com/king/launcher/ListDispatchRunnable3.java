/*
 * Defers passing a list of items to LauncherActivity2.bindItems, so the binding runs on whichever
 * thread executes this Runnable.
 */
package com.king.launcher;

import androidx.appcompat.app.Il1IIl1lII;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class ListDispatchRunnable3 implements Runnable {
    
    final LauncherActivity2 owner;
    final ArrayList items;
    
    ListDispatchRunnable3(LauncherActivity2 owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }
    
    @Override
    public void run() {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4714)) throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        // The list is held by reference, so changes made to it after construction are seen by
        // bindItems.
        owner.bindItems(items);
    }
}
