/*
 * Calls the FadeSplash owner's applyUpdate when run, so the update happens whenever and wherever
 * the runnable is executed.
 */
package app.folder.anim;

import androidx.loader.content.drawable.l111IlI11l;

import java.io.NotSerializableException;

import util.strings.text.StringDecoder;

/**
 * DeferredUpdateRunnable 执行 FadeSplash 的 更新。
 */
class DeferredUpdateRunnable implements Runnable {
	final FadeSplash owner;

	DeferredUpdateRunnable(FadeSplash owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// A throwable from applyUpdate is rethrown unchanged through sneakyThrow rather than
		// wrapped, so the running thread sees the original exception type.
		try {
			owner.applyUpdate();
			if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{  }), 326287810L)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{  }));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

	// 不 声明 受检 异常 而 原样 抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
