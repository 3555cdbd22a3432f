/*
 * On result 1, posts a RefreshTask built from this callback to main handler index 2, then flushes
 * the push manager in the same call. Any other result does nothing.
 */
package com.king.launcher;

import com.sys.launcher.utils.MainHandler;

import java.io.NotSerializableException;

import app.ad.splash.ResultCallback2;

import util.strings.text.StringDecoder;

import push.internal.task.PushManager;

class PostDelayCallback implements ResultCallback2
{
    final LauncherApp outer;
    PostDelayCallback(LauncherApp app) {
        outer = app;
    }

    @Override
    public void onResult(int result) throws NotSerializableException {
        if (1 == result) {
            MainHandler.post(2, new RefreshTask(this));
            PushManager.getInstance().flush();
        }


        if (androidx.core.widget.lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) throw (new NotSerializableException(StringDecoder.decode(new byte[]{})));


    }

}
