/*
 * Runs clear on the ImageLoadQueue given at construction. A Runnable cannot declare checked
 * exceptions, so anything thrown inside run, checked or not, is caught and rethrown unchanged
 * through sneakyThrow.
 */
package app.cache6;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.ll1IllI1II;

import java.io.NotSerializableException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class QueueClearTask implements Runnable {

	final ImageLoadQueue manager;

	QueueClearTask(ImageLoadQueue manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6828)) {
				throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
			}
			manager.clear();
			if (III1llI11I.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 415303372L)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			// sneakyThrow never returns. The throw keyword here only satisfies the compiler, so
			// the original Throwable reaches the caller of run.
			throw sneakyThrow(t);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the same object is thrown without being wrapped.
		throw (T) thrown;
	}

}
