package app.search.ui;

import ads.nativecore.WeatherInfo;

import android.view.View;

import androidx.loader.content.drawable.III1l1Il11;

import java.net.BindException;
import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * Posted task that binds a pending WeatherInfo to the host's owner view and shows that view. It
 * does this only if the owner's refreshCount still equals the index the host holds, so results
 * from an older refresh are dropped.
 */
class DeferredVisibilityTask implements Runnable {
    IndexedItem host;
    WeatherInfo pendingView;

    @Override
    public void run() {
        try {
            // A mismatch means a newer refresh happened after this task was made. Binding now
            // would show stale data.
            if (host.owner.refreshCount != host.index) {
                if (lI1l1lIlIl.l1Ill1lll1(324663890L)) {
                    throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            if (pendingView != null) {
                // The view is made visible only when bind reports success. Otherwise its
                // visibility is left as it was.
                if (host.owner.bind(pendingView)) {
                    host.owner.setVisibility(View.VISIBLE);
                }
            }
            if (III1l1Il11.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 250042817L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
