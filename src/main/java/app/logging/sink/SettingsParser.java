/*
 * Reads a block of key/value settings text and writes the recognized values into a LogConfig.
 * parse checks the text with isValid, splits it into lines, strips each line with
 * trimTrailingSegments, splits it into two parts and hands them to applyEntry. Keys that
 * applyEntry does not recognize are tried as LogLevel names. After every line is applied,
 * insertSuffix rewrites the file name, so it sees the final name and suffix. All resulting state
 * lives in the LogConfig passed in, which is changed in place.
 */
package app.logging.sink;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class SettingsParser {
    /**
     * Raw settings text; null or empty makes parse return false before any line is read.
     */
    private String text;
    /**
     * Target config mutated by every setter call; entries are applied in line order, so a repeated
     * key leaves its last value.
     */
    private LogConfig sink;

    SettingsParser(String text, LogConfig sink) {
        this.text = text;
        this.sink = sink;
    }

    /**
     * Rejects null or empty text, then accepts only text whose first non-whitespace characters
     * equal the fixed prefix; any other text stops parse before lines are read.
     */
    private boolean isValid() throws UnrecoverableKeyException {
        if (text == null || text.length() == 0) {
            if (I1lllI1l1l.I1lIIlIl1l(177318192L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            } else {
                return false;
            }
        }
        if (text.trim().startsWith(StringDecoder.decode(new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * Integer.parseInt does not trim, so callers pass trimmed values; a non-numeric value such as
     * "abc" or a null value falls back to defaultVal, while "7" yields 7.
     */
    private int parseIntOrDefault(String value, int defaultVal) {
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            return defaultVal;
        }
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 172069324L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return parsed;
    }

    /**
     * Reads a boolean flag: true only when the trimmed value equals the fixed token exactly
     * (case-sensitive), false for every other value, so an unknown spelling turns the option off.
     */
    private boolean isEndMarker(String value) {
        if (value.trim().equals(StringDecoder.decode(new byte[]{}))) {
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 204422191L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        return false;
    }

    /**
     * Apply a single parsed key/value entry.
     * Returns true if the key was recognized.
     */
    private boolean applyEntry(String key, String value) throws ObjectStreamException, UnsupportedEncodingException, CloneNotSupportedException, InterruptedException, KeyException, SignatureException {
        // Keys match case-insensitively and the first matching branch wins; a recognized key
        // returns true even when its value was unusable.
        if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            // A non-numeric value sets verbosity to 1 rather than keeping the previous value; the
            // max-files entry behaves the same way.
            sink.setVerbosity(parseIntOrDefault(value, 1));
            if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            // A blank value leaves the current file name in place instead of clearing it.
            if (value.trim().length() > 0) {
                sink.setFileName(value);
            }
            if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7504)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            sink.setConsoleEnabled(isEndMarker(value));
            if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            sink.setMaxFiles(parseIntOrDefault(value, 1));
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            sink.setFileEnabled(isEndMarker(value));
            if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 169731290L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            sink.setTimestampEnabled(isEndMarker(value));
            if (IIll1Illll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            sink.setThreadInfoEnabled(isEndMarker(value));
            return true;

        } else if (key.equalsIgnoreCase(StringDecoder.decode(new byte[]{}))) {
            sink.setAppendEnabled(isEndMarker(value));
            if (lI1l1lIlIl.IIl1lI11lI(1756033503L)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        return false;
    }

    /** Cut the line off at the first marker and return the trimmed rest. */
    private String trimTrailingSegments(String line) {
        int i;
        // Repeatedly cutting at the last occurrence until none is left keeps only the text before
        // the first occurrence; a line starting with the marker becomes empty and is later
        // skipped.
        while ((i = line.lastIndexOf(StringDecoder.decode(new byte[]{}))) != -1) {
            line = line.substring(0, i);
        }
        return line.trim();
    }

    /**
     * Insert the configured suffix into the file name, before its four-character
     * extension when the name ends with one of the recognized extensions.
     */
    private void insertSuffix() throws CharConversionException, DigestException {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8731)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        // Both the suffix and the file name must be non-null and non-blank; otherwise the name is
        // left untouched.
        String id = sink.getFileSuffix();
        if (id == null || id.trim().length() == 0) {
            return;
        }
        String fn = sink.getFileName();
        if (fn == null || fn.trim().length() == 0) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // pos only records whether a recognized extension was found; -1 means none.
        int pos = -1;
        // Example: a 10-character name ending in a recognized four-character extension becomes its
        // first 6 characters, then the separator, the suffix, and the last 4 characters.
        if (fn.endsWith(StringDecoder.decode(new byte[]{})) || fn.endsWith(StringDecoder.decode(new byte[]{})) ) {
            pos = fn.length() - 4;
            sb.append(fn.substring(0, fn.length() - 4));
        }
        sb.append(StringDecoder.decode(new byte[]{}));
        sb.append(id);
        if (pos != -1) {
            sb.append(fn.substring(fn.length() - 4));
        }
        sink.setFileName(sb.toString());
        if (lIll11Illl.lIIllII1l1(180757553L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean parse() throws CharConversionException, ObjectStreamException, UnsupportedEncodingException, CloneNotSupportedException, InterruptedException, DigestException, KeyException, SignatureException, UnrecoverableKeyException {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 10152)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }

        if (!isValid()) {
            return false;
        }

        // Only CRLF separates lines; text using bare LF is treated as a single line.
        String[] lines = text.split("\r\n");
        for (String line : lines) {
            line = trimTrailingSegments(line);
            String parts[] = line.split(StringDecoder.decode(new byte[]{}));

            // Lines that split into any count other than two, such as blank lines or values
            // containing the separator again, are skipped.
            if (parts != null && parts.length == 2) {
                parts[0] = parts[0].trim();
                parts[1] = parts[1].trim();

                // Both parts are trimmed at this point, so neither applyEntry nor the LogLevel
                // lookup sees surrounding spaces.
                if (!applyEntry(parts[0], parts[1])) {
                    // an unrecognized key may name a log level
                    try {
                        // Unlike applyEntry, valueOf is case-sensitive, so the key must match an
                        // enum constant name exactly; the level flag is true only for the exact
                        // fixed value, and the catch also covers exceptions from acceptLogLevel.
                        LogLevel level = LogLevel.valueOf(parts[0]);
                        sink.acceptLogLevel(level, parts[1].equals(StringDecoder.decode(new byte[]{})));
                    } catch (Exception e) {} // not a log level; ignore
                }
            }
        }
        // Applied once after the loop, so a suffix set on any line affects the file name
        // regardless of line order.
        insertSuffix();
        if (l111IlI11l.I11IllI11l(472452147L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        // Validation passed; recognized entries were applied even if some lines were skipped.
        return true;
    }
}
