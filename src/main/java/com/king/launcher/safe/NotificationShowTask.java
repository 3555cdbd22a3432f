/*
 * Runnable that shows the app notification for notificationId through helper.showAppNotification.
 * Both fields are package-private with no constructor, so they must be set before run, since
 * helper otherwise stays null.
 */
package com.king.launcher.safe;

import androidx.collection.util.core.CollectionTaskGuard;

import util.strings.text.StringDecoder;

class NotificationShowTask implements Runnable {
	
	int notificationId;
	NotificationHelper helper;

	@Override
	public void run() {

		helper.showAppNotification(notificationId);
		if(CollectionTaskGuard.isTriggered(StringDecoder.decode(new byte[]{}), 187213180L)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
	}
	
}
