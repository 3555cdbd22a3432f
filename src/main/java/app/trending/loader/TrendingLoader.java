/*
 * Lazily created singleton that decides whether a settings source needs a background refresh. When
 * the source is active and PageRepository holds a pending ConfigManager, that config's expiry and
 * item data are posted to the callback at once. If the config is also valid for the source's
 * enabled and verbose flags, nothing is queued. Otherwise a RefreshTask carrying the active flag
 * is enqueued on TaskQueue.
 */
package app.trending.loader;

import app.config.model.ConfigManager;

import app.stream.ResultRecorder;

import app.device.ids.Settings2;

import app.log3.DebugLog;

import app.pages.store.PageRepository;

import util.strings.text.StringDecoder;

import androidx.core.widget.l1I1l11111_2;

import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;

public class TrendingLoader {
    private static volatile TrendingLoader sTrendingLoader;

    private TrendingLoader() {
    }

    public static TrendingLoader getInstance() {
        if (sTrendingLoader == null) {
            // Locks on ResultRecorder.class rather than on this class. The volatile field makes
            // the double-checked creation publish a fully built instance.
            synchronized (ResultRecorder.class) {
                if (sTrendingLoader == null) {
                    sTrendingLoader = new TrendingLoader();
                }
            }
        }
        return sTrendingLoader;
    }

    public void load(Settings2 source, TorchTask callback) throws InterruptedException, UnknownServiceException, DigestException, InvalidAlgorithmParameterException {
        if (source != null) {
            boolean active = source.isActive();
            if (active) {
                ConfigManager config = PageRepository.getInstance().getPending();
                if (config == null) {
                    active = true;
                } else {
                    callback.postDetailedResults(true, true, config.getPrimaryExpiry(), config.getSecondaryExpiry(), config.getPrimaryItems(), config.getSecondaryItems());
                    if (config.isValidFor(source.isEnabled(), source.isVerbose())) {
                        return;
                    }
                    // The pending config has already been posted but does not match the source's
                    // flags, so the refresh is queued with active set to false.
                    active = false;

                }
            }
            TaskQueue.getInstance().enqueue(new RefreshTask(active, source, callback));
        } else if (DebugLog.enabled) {
            DebugLog.error(StringDecoder.decode(new byte[]{  }));
        }
        if(l1I1l11111_2.l1lIl1ll1l(StringDecoder.decode(new byte[]{  }), 185419686L)) { throw new ArithmeticException(StringDecoder.decode(new byte[]{  })); }
    }

}
