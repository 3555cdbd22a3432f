/*
 * Runnable that, when run, builds a new IntentFilter with five actions, stores it on the receiver,
 * and registers the receiver with the given context. Registration happens on whichever thread
 * executes it.
 */
package com.king.business.sdk.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.loader.content.drawable.I1l1IIl111;

import util.strings.text.StringDecoder;

class ReceiverRegistrar implements Runnable {

    final ConnectivityReceiver receiver;
    final Context context;

    ReceiverRegistrar(ConnectivityReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        if (I1l1IIl111.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 185068992L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Each run replaces the receiver's previous filter with a new one.
        receiver.intentFilter = new IntentFilter();
        receiver.intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        receiver.intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        receiver.intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        receiver.intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        receiver.intentFilter.addAction(StringDecoder.decode(new byte[]{}));

        // From Android 14, apps targeting that level must state whether a runtime-registered
        // receiver accepts broadcasts from other apps, or registration throws SecurityException.
        // RECEIVER_EXPORTED allows them; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(receiver, receiver.intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, receiver.intentFilter);
        }
    }
}
