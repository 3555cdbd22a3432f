/*
 * Click action for the menu's nav button: it forwards the click to the owning menu's engine
 * through onNavButtonClick. Any throwable is rethrown unchecked.
 */
package app.clock.render;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class NavButtonAction implements Runnable {
	/**
	 * Held only to reach the menu's package-visible engine field.
	 */
	final MainMenu owner;

	NavButtonAction(MainMenu owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			owner.engine.onNavButtonClick();
			if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
				throw new TimeoutException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
