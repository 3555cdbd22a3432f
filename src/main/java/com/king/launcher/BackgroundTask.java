/*
 * Runs its target's doInBackground with the stored arguments on whichever thread calls run, then
 * wraps the result in a ResultPostTask posted to MainHandler handler 0, which hands it to the same
 * target's onPostExecute.
 */
package com.king.launcher;

import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class BackgroundTask implements Runnable {
    final BackgroundTask3 target;
    final Object[] args;

    BackgroundTask(BackgroundTask3 target, Object[] args) {
        this.target = target;
        this.args = args;
    }

    @Override
    public void run() {
        Object result = this.target.doInBackground(this.args);
        // deliver the result on the main thread
        MainHandler.getHandler(0).post(new ResultPostTask(this, result));
        if (I1111IlIlI.ll1lI1I1l1(270677977L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }
}
