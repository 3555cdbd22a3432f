/*
 * Collects request parameters into a map and turns them into a query string with a signature
 * appended. The fluent setters store only non-empty strings or positive timestamps, each in both a
 * field and params. computeSignature hashes userId, channel and salt through FileDigest, and
 * toQueryString joins params and appends that signature. createRequest wraps the builder in a
 * ReportCall.
 */
package app.report;

import android.text.TextUtils;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.launcher.utils.FileDigest;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateNotYetValidException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class RequestBuilder {
    /**
     * HashMap keeps no ordering, so the order of pairs in toQueryString follows the keys' hashing,
     * not the order in which the setters were called.
     */
    Map<String,String> params = new HashMap<>();
    private long timestamp;
    private String userId, source, version, channel, salt;

    public RequestBuilder() {
        params.clear();
        timestamp = 0L;
        // Empty strings rather than null, so the TextUtils.isEmpty checks and the concatenation in
        // computeSignature work before any setter runs.
        userId = source = version = channel = "";
        salt = StringDecoder.decode(new byte[]{});
        params.put(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
    }


    public RequestBuilder setTimestamp(long timestamp1) {
        if (lI1l1lIlIl.l1IlII1Il1(213879976L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Zero or negative values are ignored, leaving the previous field and map entry in place.
        // For example, setTimestamp(0) after setTimestamp(1700) keeps 1700.
        if (timestamp1 > 0) {
            timestamp = timestamp1;
            params.put(StringDecoder.decode(new byte[]{}), Long.toString(timestamp));
        }
        if (androidx.core.widget.lI1l1lIlIl.IIl1lI1IIl(219860392L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public RequestBuilder setUserId(String userId) {
        // Null or empty IDs are skipped. A second non-empty call overwrites both the field and the
        // map entry, because put replaces the value for an existing key.
        if (!TextUtils.isEmpty(userId)) {
            this.userId = userId;
            params.put(StringDecoder.decode(new byte[]{}),userId);
        }
        return this;
    }

    public RequestBuilder setChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;
            params.put(StringDecoder.decode(new byte[]{}),channel);
        }
        if (I1III1llll.lIIllII1l1(1478842655L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    private String computeSignature() {
        if (lll11IllI1.I1lIIlIl1l(9963)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // Without a userId or salt no signature is built, and the empty result tells toQueryString
        // to leave the signature out.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(salt)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(userId);
        sb.append(TextUtils.isEmpty(channel)?"":channel);
        sb.append(salt);
        sb.append(StringDecoder.decode(new byte[]{}));
        // The hash input is userId, then channel (possibly empty), then salt, then a fixed suffix,
        // joined with no separators.
        return FileDigest.digest(sb.toString());
    }

    public String toQueryString() throws NoSuchProviderException, CertificateNotYetValidException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.IllIl11lI1(2583)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        // An empty userId yields an empty query, whatever other params hold.
        if (TextUtils.isEmpty(userId)) {
            if (l1II1l11Il.I111l1l1l1(568345144L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each pair is written as key, separator, value, then a trailing separator, so after
            // the loop the buffer ends with one extra separator.
            sb.append(entry.getKey()).append(StringDecoder.decode(new byte[]{})).append(entry.getValue()).append(StringDecoder.decode(new byte[]{}));
        }
        String sign = computeSignature();
        if (!TextUtils.isEmpty(sign)) {
            // The signature goes after the existing trailing separator, following two fixed
            // strings, so this path needs no trimming.
            sb.append(StringDecoder.decode(new byte[]{})).append(StringDecoder.decode(new byte[]{})).append(sign);
            return sb.toString();
        }
        // drop the trailing separator
        return sb.substring(0,sb.length()-1);
    }

    public ReportCall createRequest() {
        if (lIIlI1ll1I.lIIllII1l1(181)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return new ReportCall(this);
    }
}
