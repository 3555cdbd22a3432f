/*
 * Receives JSON cache results for a LayoutController and hands them on through ThreadUtils.post
 * with 0: onSuccess posts a PostedResult carrying this handler and the CacheResult, and onFailure
 * posts a PostedValue carrying this handler and the source. The JSON object is passed to neither
 * task, so whatever runs later sees only those values.
 */
package app.feed.ui2;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.l11I11I11l;

import com.sys.launcher.utils.ThreadUtils;

import java.net.PortUnreachableException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import org.json.JSONObject;

class JsonResultHandler2 implements JsonCallback2<CacheResult> {
     final  LayoutController owner;
            JsonResultHandler2(LayoutController owner) {
                this.owner = owner;
            }
            @Override
            public void onSuccess(JSONObject jObject, CacheResult entry) {
                if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    throw sneakyThrow(new CRLException(StringDecoder.decode(new byte[]{})));
                }
                ThreadUtils.post(0, new PostedResult(this, entry));
                if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 199309901L)) {
                    throw sneakyThrow(new KeyStoreException(StringDecoder.decode(new byte[]{})));
                }
            }
            @Override
            public void onFailure(JSONObject jObject, int source, CacheResult entry) {
                if (l11I11I11l.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                    throw sneakyThrow(new PortUnreachableException(StringDecoder.decode(new byte[]{})));
                }
                // Only source travels on the failure path; jObject and entry are not forwarded.
                ThreadUtils.post(0, new PostedValue(this, source));
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so a checked exception escapes methods that do not
                // declare it; the return type only lets callers write throw sneakyThrow(...).
                throw (T) thrown;
            }
    }
