/*
 * Runs a BackgroundWorker's task on a thread of its own: once the thread is started, run calls
 * runTask on the worker given at construction.
 */
package app.theme.preview;

import app.image.cache2.BackgroundWorker;

import androidx.appcompat.app.Il1IIl1lII;

import util.strings.text.StringDecoder;

class BackgroundTaskThread extends Thread {
    final BackgroundWorker worker;

    BackgroundTaskThread(final BackgroundWorker worker) {
        this.worker = worker;
    }

    @Override
    public void run() {
        // The task runs synchronously inside run, so the thread ends only when runTask returns or
        // throws.
        worker.runTask();
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 3556))
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
    }
}
