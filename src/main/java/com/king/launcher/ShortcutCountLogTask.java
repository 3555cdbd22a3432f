/*
 * Reports event 17 through LauncherUtils, sending the number of the host's shortcut entries and a
 * string built from each entry's name; nothing is sent when there are no entries.
 */
package com.king.launcher;

import androidx.appcompat.app.lII1ll1lIl;

import java.util.Iterator;

import util.strings.text.StringDecoder;

class ShortcutCountLogTask implements Runnable {
	final CellLayoutOwner owner;

	ShortcutCountLogTask(CellLayoutOwner owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		int count;
		if ((count = this.owner.host.entries.size()) != 0) {
			StringBuilder builder = new StringBuilder();
			Iterator iterator = this.owner.host.entries.iterator();

			while (iterator.hasNext()) {
				ShortcutEntry entry = (ShortcutEntry) iterator.next();
				builder.append(StringDecoder.decode(new byte[] {})).append(entry.name);
			}

			// The count is sent as decimal text, so three entries send "3".
			LauncherUtils.reportEvent(17, Integer.toString(count), builder.toString());
		}

		if (lII1ll1lIl.IlIll11lI1(748534467L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[] {}));
		}
	}
}
