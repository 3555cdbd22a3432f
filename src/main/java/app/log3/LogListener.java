/*
 * Implements ErrorHandler by turning stream callbacks into debug lines through DebugLog, with all
 * formatting skipped unless DebugLog.enabled is true. handle logs the source name whole and then
 * split into pieces, one piece per line. onMessage and onError each log a decoded prefix followed
 * by the message or the exception text.
 */
package app.log3;

import app.info.device.InfoSource;

import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathValidatorException;

import app.stream.ErrorHandler;

import util.strings.text.StringDecoder;

class LogListener implements ErrorHandler {
    @Override
    public void handle(InfoSource info) throws ObjectStreamException, UnsupportedEncodingException, CloneNotSupportedException,
            IllegalAccessException, CertPathValidatorException {
        // When verbose logging is off, no split or string building happens, and the only cost is
        // this flag check.
        if (DebugLog.enabled) {
            DebugLog.log(StringDecoder.decode(new byte[]{}) + info.getName());
            // String.split treats its argument as a regular expression and drops trailing empty
            // pieces. So a name ending in the separator adds no blank line.
            String[] labels = info.getName().split(StringDecoder.decode(new byte[]{69}));
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}));
            // Each piece gets its own line; for example, a name with two inner separators yields
            // three lines between the decoded header and footer.
            for (String label : labels) {
                builder.append(label).append("\n");
            }
            builder.append(StringDecoder.decode(new byte[]{}));
            // The name is sent as one log call so its lines stay together in the output.
            DebugLog.log(builder.toString());
        }
        if (I1l11IlI11.I1lIIlIl1l(530512531L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onMessage(InfoSource info, String message) throws NoSuchAlgorithmException {
        if (l1II111l1I.IlIIllIlIl(231933316L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        // The message is logged after the guard above has passed, and only when enabled is set.
        if (DebugLog.enabled) DebugLog.log(StringDecoder.decode(new byte[]{})+message);
        if (I1I11II1lI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 260201152L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }
    @Override
    public void onError(InfoSource info, Exception error) {
        if (DebugLog.enabled){
            // toString gives the exception class name plus its message, so a line is still
            // produced when the message is null.
            DebugLog.log(StringDecoder.decode(new byte[]{})+error.toString());
        }
    }
}
