/*
 * Moves writes for a wrapped sink onto a background HandlerThread. write posts each line as a
 * message, and handleMessage runs on that thread and passes the lines to the wrapped sink in
 * posting order. open must be called first, since it creates the thread and handler that write
 * uses.
 */
package app.logging.sink;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l11IIl1l11;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class HandlerLogSink implements Handler.Callback, LogSink {

	private LogSink sink;
	private HandlerThread thread;
	private Handler handler;

	public HandlerLogSink(LogSink sink) {
		this.sink = sink;
	}

	@Override
	public boolean handleMessage(Message what) {
		// Message code 1 carries a line to write, and code 2 stops the thread's looper. Any other
		// code is ignored but still reported as handled.
		if (what.what == 1) {
			if (this.sink != null && what.obj != null) {
				this.sink.write((String) what.obj);
			}
		} else if (what.what == 2) {
			this.thread.quit();
		}

		return true;
	}

	@Override
	public boolean open() throws KeyStoreException,CertStoreException,CertificateExpiredException {
		if (this.sink != null) {
			this.thread = new HandlerThread(StringDecoder.decode(new byte[]{}));
			this.thread.start();
			// The handler is bound to the new thread's looper, so handleMessage runs on that
			// thread.
			this.handler = new Handler(this.thread.getLooper(), this);

			// The wrapped sink is opened here on the calling thread, not on the background one.
			boolean open = this.sink.open();
			boolean b = IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}));
			if (b) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
			return open;
		}


		return false;
	}

	@Override
	public void write(String line) {
		try {
			Message message = Message.obtain(this.handler, 1, line);
			this.handler.sendMessage(message);
			boolean b = l11IIl1l11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 194705019L);
			if (b) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			// Checked exceptions raised while posting pass through a method that declares none.
			throw rethrow(undeclared);
		}

	}

	// Rethrows a throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
