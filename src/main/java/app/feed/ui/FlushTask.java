/*
 * Runnable that ends the pull-to-refresh state of the owning FeedCardView's list by calling
 * onRefreshComplete; a checked exception from the call path is rethrown unchecked.
 */
package app.feed.ui;

import androidx.appcompat.app.lll1I1lIlI;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class FlushTask implements Runnable {
	final FeedCardView owner;

	FlushTask(FeedCardView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// Reads the owner's listView field at run time, so the list must exist when the task
			// runs.
			owner.listView.onRefreshComplete();
			if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3708)) {
				throw new EOFException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
