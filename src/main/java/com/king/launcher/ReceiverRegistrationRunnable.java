/*
 * Runnable that creates a LauncherActionReceiver, stores it in the activity's actionReceiver field
 * and registers it for two actions, choosing the registration call by platform version.
 */
package com.king.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.arch.core.internal.l11IIl1l11;

import util.strings.text.StringDecoder;

class ReceiverRegistrationRunnable implements Runnable {
    final LauncherActivity2 owner;

    ReceiverRegistrationRunnable(LauncherActivity2 launcherActivity2) {
        owner = launcherActivity2;
    }

    @Override
    public void run() {
        owner.actionReceiver = new LauncherActionReceiver();
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}));

        // From API 34 onward the export flag must be given explicitly. RECEIVER_EXPORTED lets
        // broadcasts from other apps reach the receiver, and older versions use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            owner.registerReceiver(owner.actionReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            owner.registerReceiver(owner.actionReceiver, filter);
        }

        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }
}
