/*
 * Writes log lines to a file, either appending to or replacing its contents depending on the flag
 * given at construction. open must succeed before write has any effect. Until then, and after any
 * write failure, the stream is null and write silently drops lines. Each line is encoded to bytes
 * with a decoded charset name and written straight to the FileOutputStream.
 */
package app.logging.sink;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;

import java.io.File;
import java.io.FileOutputStream;
import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class FileLogSink implements LogSink {

	private String path;
	private boolean append;
	/**
	 * Null until openFile succeeds, and reset to null when opening or writing fails; write checks
	 * it on every call.
	 */
	private FileOutputStream stream;

	public FileLogSink(String path, boolean append) {

		this.path = path;
		this.append = append;

	}

	private boolean openFile() throws CertStoreException {

		try {

			File file = new File(path);
			if (!file.exists()) {

				file.createNewFile();

			}

			// The append flag decides whether existing content is kept (true) or truncated
			// (false).
			stream = new FileOutputStream(file, append);

		} catch (Exception e) {

			// A failed open leaves no stream, so later writes are ignored, and false is returned
			// to the caller.
			stream = null;
			if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 194769612L)) throw new CertStoreException(StringDecoder.decode(new byte[]{}));
			return false;

		}

		if (lIIl1Il1I1.I11111111I(StringDecoder.decode(new byte[]{}), 739731879L)) throw new AccessControlException(StringDecoder.decode(new byte[]{}));
		return true;

	}

	@Override
	public boolean open() throws CertStoreException,CertificateExpiredException {
		boolean openFile = openFile();
		if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 9060)) throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
		return openFile;

	}

	@Override
	public void write(String line) {

		try {

			// Null or empty lines are skipped, as is every line once the stream is gone.
			if (stream != null && line != null && line.length() > 0) {

				try {

					// An unknown charset name drops just this line. An I/O error closes the stream
					// and disables the sink for every later write.
					stream.write(line.getBytes(StringDecoder.decode(new byte[]{})));

				} catch (java.io.UnsupportedEncodingException e) {
				} catch (java.io.IOException e) {

					try {

						stream.close();

					} catch (Exception e2) {

					}
					stream = null;

				}

			}
			if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{})))
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));

		} catch (Throwable undeclared) {
			// Rethrows any throwable from the body unchanged, so checked exceptions escape a
			// method that declares none.
			throw rethrow(undeclared);
		}

	}

	// Rethrows a throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
