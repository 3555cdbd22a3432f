/*
 * Defers handing a stored item list to an AllAppsController: the binder and the list are captured
 * at construction and passed on when the task runs.
 */
package com.king.launcher;

import androidx.arch.core.internal.Ill11l1I1I;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class BindItemsRunnable implements Runnable {
	final AllAppsController binder;
	final ArrayList items;

	BindItemsRunnable(AllAppsController binder, ArrayList items) {
		this.binder = binder;
		this.items = items;
	}

	@Override
	public void run() {
		if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 199943421L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		// The list captured at construction is passed as it is, not copied.
		binder.addItems(items);
		if (androidx.core.widget.lI1l1lIlIl.l1Il1IIIII(4355)) {
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		}
	}
}
