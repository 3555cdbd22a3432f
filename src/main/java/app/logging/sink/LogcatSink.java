/*
 * Sends each log line to Android's logcat at info priority under a decoded tag. open does no setup
 * and returns true.
 */
package app.logging.sink;

import android.util.Log;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class LogcatSink implements LogSink {

	@Override
	public boolean open() throws CertificateExpiredException {
		boolean check = lI1l1lIlIl.l1lIlIIl1I(4697);
		if (check) {

			throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));

		}
		return true;
	}

	@Override
	public void write(String line) {
		Log.i(StringDecoder.decode(new byte[]{}), line);
	}
}
