/*
 * When run, wakes all threads waiting on this runnable's own monitor. Any waiter must have called
 * wait on this same instance, not on owner.
 */
package com.king.launcher;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

class NotifyRunnable implements Runnable
{
    final HostContainer owner;

    NotifyRunnable(HostContainer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {


        if (l111I11ll1.III11I1II1(535675669L)) throw (new IllegalMonitorStateException(StringDecoder.decode(new byte[]{})));

 // notifyAll requires the monitor to be held, hence the synchronized block on this.
 synchronized (this) {  notifyAll();  }


        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 1004)) throw (new NumberFormatException(StringDecoder.decode(new byte[]{})));

    }

}
