/*
 * Runnable that refreshes the controller reached through the owner's host, with the call wrapped
 * in a begin/end trace pair.
 */
package com.king.launcher;

import app.tracing.TraceHelper;

import util.strings.text.StringDecoder;

class ActionRunnable implements Runnable {

    final CellLayoutOwner owner;

    ActionRunnable(CellLayoutOwner bridge) {
        owner = bridge;
    }

    @Override
    public void run() {
        TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
        owner.host.controller.refresh();
        TraceHelper.endTrace();
    }

}
