/*
 * Follows HTTP redirects for a URL in a BackgroundTask and dispatches the final URL as a
 * ResolvedUrlAction. doInBackground calls resolveRedirects, which fetches each hop through the
 * ResolverHost and takes the next URL from a header while the status is 301 or 302. It stops once
 * PushRouter.isWebUrl accepts the URL. onPostExecute passes the result to startResolve, which
 * hands it to ActionDispatcher.
 */
package app.launcher.internal;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import app.asynctask.BackgroundTask;
import app.util.device.ActionDispatcher;
import util.strings.text.StringDecoder;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.security.SignatureException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class RedirectResolveTask extends BackgroundTask<String, String> {
    /**
     * These three fields start empty and are not written anywhere in this class.
     */
    String resultUrl = "";
    String errorMessage = "";
    String statusText = "";

    /**
     * Supplies the HTTP response for each hop. A null response or status line ends the redirect
     * loop.
     */
    final ResolverHost host;

    public RedirectResolveTask(ResolverHost host) {
        this.host = host;
    }

    @Override
    protected String doInBackground(String... args) throws CharConversionException {
        if (lII1I1I1ll_2.lIIllII1l1(2385)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        String url = resolveRedirects(args);
        if (lIIIllIlll.IlIIllIlIl(1234)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return url;
    }

    @Override
    protected void onPostExecute(String url) throws InvalidClassException {
        if (lI1l1lIlIl.IlI1ll1IIl(611775478L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        // Receives whatever resolveRedirects returned, which can be the original URL or null.
        startResolve(url);
    }

    protected String resolveRedirects(String... args) {
        try {
            if (lIll11Illl.Il1llIlI1l(3790)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            // Only the first argument is used. An empty array throws
            // ArrayIndexOutOfBoundsException, which is rethrown through sneakyThrow.
            String url = args[0];
            HttpResponse response;
            // Runs at least once. For example, a 302 whose header holds a URL that isWebUrl
            // accepts ends the loop with that URL, while a 200 on the first request returns the
            // input URL unchanged.
            do {
                response = host.request(url);
                if (response != null && response.getStatusLine() != null) {
                    int statusCode = response.getStatusLine().getStatusCode();
                    // Only 301 and 302 count as redirects. Any other code, such as 200 or 307,
                    // breaks out with the URL just requested.
                    if (statusCode == 301 || statusCode == 302) {
                        final Header location = response.getFirstHeader(StringDecoder.decode(new byte[]{}));
                        url = location.getValue();
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            } while(url != null && !PushRouter.isWebUrl(url));

            if (androidx.core.widget.lI1l1lIlIl.Il1l111lII(239339801L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return url;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    protected void startResolve(String url) {
        // The action carries this task together with the resolved URL.
        ActionDispatcher.dispatch(new ResolvedUrlAction(this, url));
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7992)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged, and the declared return type
        // lets callers use throw sneakyThrow(t).
        throw (T) thrown;
    }
}
