/*
 * Keeps one shared logger that builds a config from a path, opens a sink and formats each message
 * before handing it to that sink. configure must run before any log call. It records the start
 * time for elapsed stamps, creates a LogConfig with a ConfigFileRule, and opens a file or logcat
 * sink wrapped in HandlerLogSink so writes happen on a background thread. log drops messages below
 * the minimum priority, for disabled levels, or when no sink is open; info and debug call it with
 * priorities 1 and 3.
 */
package app.logging.sink;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class Logger {

	private LogConfig config;
	/**
	 * Package-visible. Replaced by the HandlerLogSink wrapper once a sink is chosen, and set to
	 * null when opening fails.
	 */
	LogSink sink;
	/**
	 * Milliseconds at configure time; log subtracts it to stamp each line with the time since
	 * configuration.
	 */
	private long startTime;

	private static Logger instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static Logger getInstance() {
		try {
			if (instance == null) {

				instance = new Logger();

			}
			boolean isMalformedUrl = I11IIlIll1.I1lIIlIl1l(286437079L);

			if (isMalformedUrl) {

				throw new MalformedURLException(StringDecoder.decode(new byte[]{}));

			}
			return instance;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	private String lastSegment(String str) throws UTFDataFormatException,KeyException {

		if (l1lIl1IIII.I111l1l1l1(2773)) {

			throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));

		}
		// Finds the last occurrence of a decoded separator. Without one the result is empty;
		// otherwise it is the text after that position.
		int index = str.lastIndexOf(StringDecoder.decode(new byte[]{}));
		if (index == -1) {

			boolean b = l1lIl1IIII.I1lIIlIl1l(193762552L);
			if (b) {
				throw new ClassCastException(StringDecoder.decode(new byte[]{}));
			}
			return "";
		}

		String last = str.substring(index + 1);
		boolean b1 = IIll1Illll.I11IllI11l(961409172L);
		if (b1) {

			throw new KeyException(StringDecoder.decode(new byte[]{}));
		}
		return last;

	}

	private boolean loadConfig(String path) throws CharConversionException,ObjectStreamException,SyncFailedException,UTFDataFormatException,UnsupportedEncodingException,CloneNotSupportedException,InstantiationException,InterruptedException,UnknownServiceException,GeneralSecurityException {

		LogConfig config = new LogConfig();
		// Each call replaces any previous config entirely.
		this.config = config;

		// Only the last segment of the given path is stored as the config's path, which openSink
		// later passes to FileLogSink.
		this.config.setPath(lastSegment(path));
		// The rule is added to the config but not evaluated here.
		this.config.addRule(new ConfigFileRule());

		return true;

	}

	private boolean openSink() throws CharConversionException,KeyStoreException,CertStoreException,CertificateException {

		// Type 2 selects logcat, and every other type writes to the configured file.
		if (this.config.getType() == 2) {

			this.sink = new LogcatSink();

		} else {

			this.sink = new FileLogSink(this.config.getPath(), this.config.isAppend());

		}

		// Whichever sink was chosen is wrapped so writes run on a background thread. Opening the
		// wrapper also opens the inner sink.
		this.sink = new HandlerLogSink(this.sink);

		if (this.sink.open()) {

			boolean open = I1l1IIl111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1135590976L);
			if (open) throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
			return true;

		}

		// A failed open clears the sink, which makes log drop every later message.
		this.sink = null;

		if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		return false;

	}

	public void configure(String path) throws CharConversionException,ObjectStreamException,SyncFailedException,UTFDataFormatException,UnsupportedEncodingException,CloneNotSupportedException,InstantiationException,InterruptedException,UnknownServiceException,GeneralSecurityException {

		if (lI1l1lIlIl.Il1I1IIll1(380082348L)) {

			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}

		// Set before the config loads, so elapsed times count from this call.
		startTime = System.currentTimeMillis();

		loadConfig(path);

		// A minimum level above 4 leaves logging off. No sink is opened, so every later message is
		// dropped.
		if (this.config.getMinLevel() > 4) {

			boolean check = androidx.arch.core.internal.lI1l1lIlIl.IlIlllI1Il(334212828L);
			if (check) {

				throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));

			}
			return;

		}

		openSink();

		// Writes a first line at priority 1 through the new sink, subject to the same filters as
		// any other message.
		info(LogLevel.INFO, StringDecoder.decode(new byte[]{}));

	}

	private void appendPrefix(StringBuilder output, LogLevel level, long elapsedTime) throws NotActiveException {
		if (I1I11II1lI.ll1lI1I1l1(400477854L)) {

			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}

		boolean prepped = false;
		// Pieces are appended in a fixed order: tag prefix and pid, thread name and id, level,
		// then elapsed time. prepped records whether any piece was written, so that a closing
		// separator follows.
		if (this.config.isShowPid() == true) {

			String prefix = this.config.getTagPrefix();
			// The tag prefix and its separator appear only when pid display is on and the prefix
			// is not empty.
			if (prefix.length() > 0) {
				output.append(prefix);
				output.append(StringDecoder.decode(new byte[]{}));
			}
			output.append(String.format(StringDecoder.decode(new byte[]{}), android.os.Process.myPid()));
			prepped = true;

		}

		if (this.config.isShowThread() == true) {

			output.append(String.format(StringDecoder.decode(new byte[]{}), Thread.currentThread().getName(), Thread.currentThread().getId()));
			prepped = true;

		}
		if (this.config.isShowTag() == true) {

			output.append(this.config.formatLevel(level));
			output.append(" ");
			prepped = true;
		}

		if (this.config.isShowTime() == true) {
			// Splits elapsed milliseconds into hours, minutes, seconds and milliseconds. For
			// example, 3723004 ms gives 1, 2, 3 and 4.
			output.append(String.format(StringDecoder.decode(new byte[]{}), (elapsedTime / (1000 * 60 * 60)), ((elapsedTime / (1000 * 60)) % 60), ((elapsedTime / 1000) % 60), (elapsedTime % 1000)));
			prepped = true;

		}

		if (prepped == true) {

			output.append(StringDecoder.decode(new byte[]{}));

		}

		if (IIllII1Il1.I1I1l1IlII(4716))
			throw new NotActiveException(StringDecoder.decode(new byte[]{}));

	}

	private void appendNewline(StringBuilder output) {
		// Lines end with CRLF regardless of the platform's line separator.
		output.append("\r\n");
	}

	public void log(LogLevel level, int priority, String format, Object... params) throws NotActiveException {
		// Priority is compared numerically against the config's minimum. With a minimum of 2, info
		// at priority 1 is dropped and debug at priority 3 passes.
		if (priority < this.config.getMinLevel()) {
			return;
		}

		if (this.config.isEnabled(level) == false) {
			return;
		}

		if (this.sink == null) {
			return;
		}

		long elapsedTime = System.currentTimeMillis() - this.startTime;

		StringBuilder output = new StringBuilder();
		appendPrefix(output, level, elapsedTime);
		// The caller's format string and params go through String.format, so a malformed pattern
		// throws IllegalFormatException here.
		output.append(String.format(format, params));
		appendNewline(output);

		// The finished line, prefix included, goes to the sink as one string.
		this.sink.write(output.toString());

	}

	public void info(LogLevel level, String format, Object... params) {

		try {
			if (lll11IllI1.IlIll11lI1(263707381L)) {
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
			}
			// Info messages use priority 1, the lowest, so any raised minimum drops them first.
			log(level, 1, format, params);

			if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
				throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void debug(LogLevel level, String format, Object... params) {

		try {
			if (Illl1llIIl.I1lIIlIl1l(6086)) {
				throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
			}
			// Debug messages use priority 3, so they survive a minimum of 2 or 3 that drops info.
			log(level, 3, format, params);

			if (l1II111l1I.IlIIllIlIl(463378480L)) {
				throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			// Checked exceptions from log and the surrounding checks pass through a method that
			// declares none.
			throw rethrow(undeclared);
		}

	}

	// Rethrows a throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
