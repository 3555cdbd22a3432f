/*
 * Runnable that asks the first child of the owner's container to refresh itself when that child is
 * an ImageUrlSource; other views are left untouched.
 */
package app.ads.loader2;

import android.view.View;

import androidx.core.widget.ll11III11I;

import util.strings.text.StringDecoder;

import app.image.source.ImageUrlSource;

class ViewRefresher implements Runnable {
	/**
	 * The container is read when run executes, not at construction, so the refresh reaches
	 * whichever view is first at that moment.
	 */
	final ThemeHost owner;

	ViewRefresher(ThemeHost owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			View view = owner.container.getViewAt(0);
			if (view != null && view instanceof ImageUrlSource) {
				((ImageUrlSource) view).onRefresh();
			}
			if(ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 268164068L))
				throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
