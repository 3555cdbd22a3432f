/*
 * Runnable that cancels one notification through a NotificationHelper; showNotification posts it
 * with a delay so a shown notification is removed after its showtime. Both fields are final and
 * set only by the constructor.
 */
package com.king.launcher.safe;

import androidx.arch.core.internal.ArchTaskGuard;
import androidx.core.graphics.sqlite.SqliteStateGuard;

import java.io.NotActiveException;
import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

class NotificationCancelTask implements Runnable {
	
	final int notificationId;
	final NotificationHelper helper;
	
	NotificationCancelTask(NotificationHelper helper, int notificationId) {
		this.helper = helper;
		this.notificationId = notificationId;
	}
	
	@Override
	public void run() {
		try {
			if(SqliteStateGuard.isTriggered(200970059L)) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
			// If the first check fires, the cancel is skipped and the notification stays.
			helper.cancelNotification(notificationId);
			if(ArchTaskGuard.isTriggered(4330)) {
				throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			}
		}catch (Throwable throwable) {

			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
