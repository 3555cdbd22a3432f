/*
 * Runnable that hands the StateHolder it was built with to the LauncherActivity's dispatchEvent,
 * so the dispatch happens whenever, and on whichever thread, the runnable is later run.
 */
package com.king.launcher;

import androidx.appcompat.app.l1IIlII11I;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;

class ItemRunnable implements Runnable {
    final LauncherActivity owner;
    final StateHolder item;

    ItemRunnable(LauncherActivity activity, StateHolder stateHolder) {
        owner = activity;
        item = stateHolder;
    }

    @Override
    public void run() {
        if (l1IIlII11I.I1I1l1IlII(2321)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        owner.dispatchEvent(item);
    }
}
