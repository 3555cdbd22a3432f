/*
 * Runnable that sends a fixed string, produced by StringDecoder, to the reporter of the launcher
 * reached through its DragController owner.
 */
package com.king.launcher;

import util.strings.text.StringDecoder;

class ReportRunnable implements Runnable {
    final DragController owner;

    ReportRunnable(DragController a) {
        owner = a;
    }

    @Override
    public void run() {
        owner.launcher.getReporter().report(StringDecoder.decode(new byte[]{}));
    }
}
