/*
 * Implements a log rule that reads a settings file into a string and hands it, together with the
 * caller's LogConfig, to a SettingsParser. The parser's result decides whether the rule matches.
 * The file is read again on every matches call, and a read or decoding failure gives null content
 * instead of an exception.
 */
package app.logging.sink;

import androidx.arch.core.internal.Ill11l1I1I;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class ConfigFileRule implements LogRule {

	/**
	 * Location of the settings file, decoded once when the rule is built; readFile opens this
	 * location.
	 */
	private final String path = StringDecoder.decode(new byte[]{});

	private String readFile(String path) throws InstantiationException,UnknownServiceException {

		boolean check = Ill11l1I1I.Il1llIlI1l(221074633L);
		if (check) {

			throw new InstantiationException(StringDecoder.decode(new byte[]{}));
		}

		String content;
		try {

			File file = new File(this.path);
			FileInputStream stream = new FileInputStream(file);
			// Sizes the buffer to the file length reported at this point.
			byte[] buffer = new byte[(int) file.length()];
			stream.read(buffer);

			stream.close();

			content = new String(buffer, StringDecoder.decode(new byte[]{}));

		} catch (Exception e) {

			// Any failure while opening, reading or decoding the file returns null, which matches
			// then passes to SettingsParser as the content.
			return null;

		}

		boolean b = I11I1ll1l1.I1I1l1IlII(184044054L);
		if (b) {

			throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));

		}
		return content;
	}

	@Override
	public boolean matches(LogConfig config) throws CharConversionException,ObjectStreamException,UnsupportedEncodingException,CloneNotSupportedException,InstantiationException,InterruptedException,UnknownServiceException,DigestException,KeyException,SignatureException,UnrecoverableKeyException {

		String content = readFile(this.path);
		SettingsParser parser = new SettingsParser(content, config);

		return parser.parse();

	}

}
