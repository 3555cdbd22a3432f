/*
 * Wraps showing the host's dialog in a Callable. call delegates to showDialog, which shows
 * host.dialog and returns a Boolean holding isShowing as read right after show.
 */
package com.king.launcher;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.llIIl1IIII;

import java.io.InvalidClassException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class DialogShowTask implements Callable {
    final LauncherActivity2 host;

    DialogShowTask(LauncherActivity2 host) {
        this.host = host;
    }

    @Override
    public Object call() throws Exception {


        if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 289687763L)) throw (new InvalidClassException(StringDecoder.decode(new byte[]{})));


        return showDialog();
    }

    public Boolean showDialog() throws Exception
    {
        host.dialog.show();
        // The value is read after show, so it reports the dialog's state after the call rather
        // than before it.
        Boolean shown = Boolean.valueOf(host.dialog.isShowing());


        if (llIIl1IIII.I1lIIlIl1l(4413)) throw (new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{})));


        return shown;
    }
}
