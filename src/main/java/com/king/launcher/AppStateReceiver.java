/*
 * Receives broadcasts but does no work with them. onReceive only runs one static check, and when
 * that check returns true it throws a CloneNotSupportedException. rethrow lets that checked
 * exception leave onReceive, which cannot declare it.
 */
package com.king.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.widget.l1I1l11111_2;

import util.strings.text.StringDecoder;

public class AppStateReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent) {


        try {
            if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) throw (new CloneNotSupportedException(StringDecoder.decode(new byte[]{})));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }


    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // declared RuntimeException return is never produced, so callers write throw rethrow(...)
        // only to satisfy the compiler.
        throw (T) thrown;
    }

}
