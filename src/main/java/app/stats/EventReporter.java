/*
 * Reports error events and offers two helpers for request handling. report shortens the page name
 * and sends the code, message, page and extra text on eventRoute through EventSender, using the
 * public key constants. resolveCode maps four status codes to fixed texts and passes the caller's
 * message through for any other status. buildQuery joins map entries into one delimited string.
 * Throwables inside the two helpers are rethrown unchanged.
 */
package app.stats;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.ProviderException;
import java.security.cert.CertificateParsingException;
import java.util.Iterator;
import java.util.Map;

import app.util6.EventSender;

import util.strings.text.StringDecoder;

public class EventReporter {
    /**
     * Public, so other code can use the same route and bundle keys that report writes.
     */
    public static final String eventRoute = StringDecoder.decode(new byte[]{});
    public static final String keyCode = StringDecoder.decode(new byte[]{});
    public static final String keyMessage = StringDecoder.decode(new byte[]{});
    public static final String keyPage = StringDecoder.decode(new byte[]{});
    public static final String keyExtra = StringDecoder.decode(new byte[]{});

    public static void report(int error, String message, String pageName, String val) {
        Bundle bundle = new Bundle();
        // Keeps only the part before the first marker, so a name with several markers keeps just
        // its leading part. Null or empty names pass through unchanged.
        if (!TextUtils.isEmpty(pageName) && pageName.contains(StringDecoder.decode(new byte[]{}))) {
            pageName = pageName.substring(0, pageName.indexOf(StringDecoder.decode(new byte[]{})));
        }

        bundle.putInt(keyCode, error);
        bundle.putString(keyMessage, message);
        bundle.putString(keyPage, pageName);
        bundle.putString(keyExtra, val);
        // The event is sent before the trailing guard check, so a throw from that check comes
        // after delivery.
        EventSender.getInstance().send(eventRoute, bundle);
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only statuses 10004 to 10007 replace the text. Any other value, including 0 or negative
     * numbers, returns the caller's message as given, even when it is null.
     */
    public static String resolveCode(int status, String message) {
        try {
            if (lllIlllll1_2.IlIll1III1(449655757L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            if (status == 10004) {
                return StringDecoder.decode(new byte[]{});
            } else if (status == 10005) {
                return StringDecoder.decode(new byte[]{});
            } else if (status == 10006) {
                String text = StringDecoder.decode(new byte[]{});
                if (IIlII1IIll.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                    throw new ProviderException(StringDecoder.decode(new byte[]{}));
                }
                return text;
            } else if (status == 10007) {
                String text = StringDecoder.decode(new byte[]{});
                if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return text;
            }

            return message;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Skips entries whose key is null or empty. Each kept key has one substring replaced, then
     * gets a separator, its value and a trailing delimiter. A null value is appended as the text
     * "null", and entries follow the map's iteration order.
     */
    public static String buildQuery(Map<String, String> params) {
        try {
            if (lII111IIl1.IlIIllIlIl(985619251L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            if (params != null && !params.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (entry.getKey()!= null && !TextUtils.isEmpty(entry.getKey())) {
                        sb.append(entry.getKey().replace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                        sb.append(StringDecoder.decode(new byte[]{}));
                        sb.append(entry.getValue());
                        sb.append(StringDecoder.decode(new byte[]{}));
                    }
                }

                // When the built text ends with the delimiter, exactly one final character is cut
                // off.
                return sb.toString().endsWith(StringDecoder.decode(new byte[]{})) ? sb.toString().substring(0, sb.length() - 1) : sb.toString();
            }
            // A null or empty map gives "" without building anything.
            return "";
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
