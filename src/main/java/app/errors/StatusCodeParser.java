/*
 * Extracts the numeric status from a nested object of a JSON response; both item parsers call it
 * before reading any data.
 */
package app.errors;

import androidx.collection.util.core.l1II1l11Il;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class StatusCodeParser {

    // Reads the status code from the response's nested object; -1 if it is missing or the JSON is invalid.
    public static int parseStatusCode(String response) throws CRLException, CertPathBuilderException {
        // This check runs before the response is parsed, and when it reports true the call throws
        // CRLException.
        if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONObject meta = json.optJSONObject(StringDecoder.decode(new byte[]{}));

            if (meta == null) {
                return -1;
            }
            // A nested object that has no code key gives 0 from optInt, not -1, and callers treat
            // that as a failure as well.
            int code = meta.optInt(StringDecoder.decode(new byte[]{}));
            if (l1II1l11Il.III11I1II1(1279086131L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return code;
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
