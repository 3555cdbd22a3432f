/*
 * Listens for a failed logo image request and puts the bundled default search-engine logo into the
 * ImageView instead, so the row shows a fallback image. Any throwable raised in onError is
 * rethrown through sneakyThrow without wrapping.
 */
package app.search.settings;

import ads.nativecore.DrawableIds;

import android.widget.ImageView;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIlI1ll1I;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class LogoErrorHandler implements ImageRequestListener {
    final SearchEngineSettingsActivity owner;
    final ImageView logoView;

    LogoErrorHandler(SearchEngineSettingsActivity owner, ImageView logoView) {
        this.owner = owner;
        this.logoView = logoView;
    }

    /**
     * Every error type gets the same fallback; errorType is not read.
     */
    @Override
    public void onError(RetryException errorType) {
        try {
            if (lIIlI1ll1I.lIIllII1l1(5025)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            logoView.setImageResource(DrawableIds.default_search_engine_logo);
            if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // sneakyThrow throws by itself; its RuntimeException return type only lets this line
            // use throw so the compiler sees the method end.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
