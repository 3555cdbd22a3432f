/*
 * Runnable that tells the owning JsonResultTask's listener the task has finished. Guard checks
 * before and after the call can throw MalformedURLException or NoSuchMethodException, and the
 * second one fires after onFinished has already run. Any throwable escapes unchecked through
 * sneakyThrow.
 */
package com.king.launcher;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.widget.ll11III11I;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class ScheduledStopTask implements Runnable {
    final JsonResultTask owner;
    ScheduledStopTask(JsonResultTask owner) { this.owner = owner; }
    @Override
    public void run() {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 162451724L)){throw new MalformedURLException(StringDecoder.decode
            (new byte[]{}));}
            owner.listener.onFinished();
            if (l1lIl1IIII.Il1llIlI1l(4736)){throw new NoSuchMethodException
            (StringDecoder.decode(new byte[]{}));}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
