package app.net.request2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/** Encodes parameters as a form body (name=value&...), after the given prefix. */
final class ParamEncoder {

    private ParamEncoder() {
    }

    static byte[] encode(String prefix, Collection<Param> params) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        if (params != null) {
            boolean first = true;
            for (Param p : params) {
                if (p == null || p.name == null) {
                    continue;
                }
                if (!first) {
                    sb.append('&');
                }
                first = false;
                sb.append(encodePart(p.name)).append('=').append(encodePart(p.value == null ? "" : p.value));
            }
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String encodePart(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
