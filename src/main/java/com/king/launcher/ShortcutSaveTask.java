/*
 * Runnable that passes its task field to DesktopManager.getHost().save; no constructor sets that
 * field, so it must be assigned before run.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.IlIllI1lIl;

import util.strings.text.StringDecoder;

class ShortcutSaveTask implements Runnable {
	ComponentState task;

	@Override
	public void run() {
		DesktopManager.getHost().save(this.task);
		if (IlIllI1lIl.I1I1l1IlII(9276)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
	}
}
