/*
 * Runs queued Runnables from the owner's entries one at a time, either when a message arrives or
 * when the thread's message queue goes idle. Each pass takes the first entry under the entries
 * lock and runs it after the lock is released. It then calls drainNext under the lock again to
 * schedule the next entry.
 */
package com.king.launcher;

import android.os.Handler;
import android.os.Message;
import android.os.MessageQueue;

import androidx.arch.core.internal.l1I11lII11;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class QueueHandler extends Handler implements MessageQueue.IdleHandler {
	
	final RunnableQueue owner;
	
	QueueHandler(RunnableQueue owner) {
		this.owner = owner;
	}
	
	public void handleMessage(Message msg) {
		try {
        Runnable r;
            synchronized(owner.entries) {
                // An empty queue ends the pass without running anything.
                if (owner.entries.size() == 0) {
                    if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7509)) {
                        throw new CRLException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                r = owner.entries.removeFirst().first;
            }
            // This runs outside the lock, so other threads can add entries while a long runnable
            // works.
            r.run();
            synchronized(owner.entries) {
            	owner.drainNext();
            }
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
    }

	public boolean queueIdle() {
		// The message argument is ignored, so null is accepted here.
		handleMessage(null);
		// Returning false removes this idle handler from the MessageQueue after one call.
		return false;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
