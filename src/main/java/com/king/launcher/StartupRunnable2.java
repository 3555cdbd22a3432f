/*
 * A Runnable whose run does no work other than one static check, which throws
 * StringIndexOutOfBoundsException if it returns true.
 */
package com.king.launcher;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

public class StartupRunnable2 implements Runnable {

    private static final String tag = StringDecoder.decode(new byte[]{});

    @Override
    public void run() {
        if (l11I11I11l.I111l1l1l1(224942733L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
