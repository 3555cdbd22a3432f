package com.king.launcher;

import app.codec.text.StringDecoder;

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
