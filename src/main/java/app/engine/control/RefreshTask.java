/*
 * Runnable that records a refresh on the owning CarouselView by calling logState(true), then
 * clears the needs-refresh flag in the shared SettingsManager.
 */
package app.engine.control;

import androidx.core.widget.lII1I1I1ll_2;

import java.io.CharConversionException;

import app.settings.prefs.SettingsManager;
import util.strings.text.StringDecoder;

class RefreshTask implements Runnable {
	final CarouselView owner;
	
	RefreshTask(CarouselView owner){
		this.owner =owner;
	}

	@Override
	public void run() {
		try {
			if (lII1I1I1ll_2.lIIllII1l1(8881)) throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			// The flag is cleared only after logState returns normally; if logState throws, the
			// flag stays set and the throwable is rethrown unchanged.
			owner.logState(true);
			SettingsManager.getInstance().setNeedsRefresh(false);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/** Throws a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure turns the cast to T into a no-op at runtime, so any Throwable, checked or not,
		// leaves run() without being wrapped.
		throw (T) thrown;
	}

}
