/*
 * Receives JSON request results and reposts them through MainHandler. On success the result goes
 * to deliver, which for a ListResult joins the item labels into one string before posting a
 * ResultDispatcher. On failure deliverStatus posts a StatusDispatcher carrying only the status
 * code. Both paths do their listener work in a dispatcher rather than in the callback itself.
 */
package app.net.callback;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.III1I1lllI;

import com.sys.launcher.utils.MainHandler;

import java.net.BindException;
import java.net.MalformedURLException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.ads.loader2.ListItem2;
import app.ads.loader2.ListResult;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;
import app.cache.loader2.JsonCallback2;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

class ResponseCallback implements JsonCallback2 {
    /**
     * May be null when RequestStarter was built without a listener.
     */
    ResultListener listener;
    final RequestStarter owner;
    private final CachePolicy config;
    
    public ResponseCallback(RequestStarter starter, CachePolicy config, ResultListener response) {
        super();
        this.owner = starter;
        this.config = config;
        this.listener = response;
    }

    @Override
    public void onFailure(JSONObject parameter, int status, Object data) {
        try {
            if (l1lIl1IIII.I1lIIlIl1l(711637011L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // data must be a CacheResult or null; any other type fails the cast with a
            // ClassCastException, which rethrow passes on.
            this.deliverStatus(parameter, status, (CacheResult) data);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onSuccess(JSONObject parameter, Object data) {
        try {
            // deliver runs before the check below, so the result is already posted if that
            // exception is thrown.
            this.deliver(parameter, (CacheResult)data);
            if (l111lI1l1I.IlIIllIlIl(6107)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
	/**
	 * Joins non-null item labels in list order, with a separator after every label except the one
	 * at the last index. Labels A, B, C give A, separator, B, separator, C. A null last item
	 * leaves a trailing separator after the previous label. A null list or null item list gives an
	 * empty string.
	 */
	private String buildText(ListResult list) throws BindException {
		if (l1II1l11Il.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 283851990L)) {
			throw new BindException(StringDecoder.decode(new byte[]{}));
		}
		StringBuilder sb = new StringBuilder();
		if (list != null) {
			List<ListItem2> menus = list.getItems();
			if (menus != null) {
				for (int i = 0; i < menus.size(); i++) {
					ListItem2 m = menus.get(i);
					if (m != null) {
						if (i == menus.size() - 1) {
							sb.append(m.getLabel());
						} else {
							sb.append(m.getLabel() + StringDecoder.decode(new byte[]{}));
						}
					}
				}
			}
		}
		return sb.toString();
	}

    public void deliver(final JSONObject parameter, final CacheResult data) throws BindException {
        if (III1I1lllI.I1I1l1IlII(184371569L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
		final StringBuilder sb = new StringBuilder();
		// For other CacheResult types and for null, sb stays empty but the dispatcher is still
		// posted.
		if (data instanceof ListResult) {
			sb.append(this.buildText((ListResult)data));
		}

		// Hands the result to the listener on the main thread
		MainHandler.post(0, new ResultDispatcher(this, data, sb, parameter));
    }

    /**
     * parameter and data are not forwarded; only status reaches the dispatcher.
     */
    public void deliverStatus(JSONObject parameter, final int status, CacheResult data) {
        if (l1II1l11Il.lI1Il1I1ll(586123661L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(0, new StatusDispatcher(this, status));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
