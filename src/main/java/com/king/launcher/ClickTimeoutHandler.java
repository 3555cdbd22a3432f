/*
 * Click listener for a GL view that runs one guard check on each click and throws a
 * TimeoutException when it returns true; any throwable escapes onClick unchecked.
 */
package com.king.launcher;

import androidx.core.widget.IIl11lI111;

import com.sys.gl.view.GLView;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class ClickTimeoutHandler implements GLView.OnClickListener {
    final LauncherActivity owner;
    ClickTimeoutHandler(LauncherActivity owner) { this.owner = owner; }
    @Override
    public void onClick(GLView view) {
        try {
            if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {throw new TimeoutException
            (StringDecoder.decode(new byte[]{}));}
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, so checked exceptions leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
