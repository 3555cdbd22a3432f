/*
 * Runs the owner WorkspaceHelper's refresh when executed and lets any throwable from it escape
 * unchanged, checked ones included.
 */
package com.king.launcher;

import androidx.arch.core.internal.Ill11l1I1I;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class ReloadRunnable implements Runnable {
	final WorkspaceHelper owner;

	ReloadRunnable(WorkspaceHelper owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			if (Ill11l1I1I.IlIIllIlIl(3462)) {
				throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
			}
			owner.refresh();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the erased T is unchecked, so a checked throwable can leave run, which
		// cannot declare it.
		throw (T) thrown;
	}
}
