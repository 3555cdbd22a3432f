/*
 * Reacts to a result code. For result 1 it makes sure the application is initialized, then posts a
 * DailyReportTask onto the handler returned for index 2; the task is built from this callback and
 * that handler. Any other code does nothing.
 */
package com.king.launcher;

import android.os.Handler;

import androidx.collection.util.core.l1II1l11Il;

import com.sys.launcher.utils.MainHandler;

import java.net.SocketTimeoutException;

import app.ad.splash.ResultCallback2;

import util.strings.text.StringDecoder;

class DelayedPostCallback implements ResultCallback2
{
    final boolean enabled;

    DelayedPostCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onResult(int result) throws SocketTimeoutException {



        if (l1II1l11Il.IlIll11lI1(535675669L)) throw (new IllegalAccessError(StringDecoder.decode(new byte[]{})));

        if (result == 1) {
            // Initialization is called before the task is built and posted, so it has already run
            // when the task is queued.
            LauncherApp.ensureInitialized();
            Handler handler = MainHandler.getHandler(2);
            DailyReportTask DailyReportTask = new DailyReportTask(this, handler);
            handler.post(DailyReportTask);
        }


    }

}
