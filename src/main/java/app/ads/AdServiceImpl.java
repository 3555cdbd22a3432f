/*
 * Implements AdLoadingCallback by sending each loading event to the shared CacheManager: a refresh
 * when timers start, a clear or store for each type, the debug flag, and a listener notification
 * when a type has loaded. isAdEnabled reads its flags from the BasePreferences held by
 * AdConfigHolder. That holder falls back to PrefsSettings until a configuration is set, so answers
 * can change once setConfig is called.
 */
package app.ads;

import ads.nativecore.AdItem;
import ads.nativecore.AdLoadingCallback;
import app.cache.entries.CacheType;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.NotSerializableException;
import java.net.UnknownServiceException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.cache.entries.CacheManager;

/**
 * Callback implementation for ad loading lifecycle
 */
public class AdServiceImpl implements AdLoadingCallback {

    @Override
    public void initLoadingTimers() {
        // The whole cache is refreshed each time the loading timers are initialized, not just one
        // ad type.
        CacheManager.getInstance().refresh();
    }

    public void clearAdData(CacheType type) throws CertificateEncodingException, TimeoutException {
        if (lIll11Illl.I111l1l1l1(468431277L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // Only the given type is passed to the cache manager, so clearing targets that one ad
        // format.
        CacheManager.getInstance().clearType(type);
    }

    @Override
    public void addAdData(CacheType type, AdItem result) {
        // This is where a loaded AdItem enters the cache, stored under the format it was loaded
        // for.
        CacheManager.getInstance().store(type, result);
    }

    public void setDebug(boolean debug) {
        CacheManager.getInstance().setDebugEnabled(debug);
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 210430299L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isAdEnabled(CacheType adType) throws NotSerializableException, ClassNotFoundException,
            UnknownServiceException, CRLException {
        if (lI1l1lIlIl.III1I1I11I(844344009L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // The second and third formats need both their enabled and allowed flags, while the first
        // needs only its enabled flag. For example, enabled true with allowed false gives false
        // for SECOND_FORMAT. Any other CacheType falls through to false, and a null adType throws
        // NullPointerException here.
        switch (adType) {
            case SECOND_FORMAT: {
                // getConfig is synchronized and sets its fallback only once, so both calls return
                // the same settings object.
                boolean enabled = AdConfigHolder.getInstance().getConfig().isSecondFormatEnabled() &&
                        AdConfigHolder.getInstance().getConfig().isSecondFormatAllowed();
                if (androidx.appcompat.app.lI1l1lIlIl.lllII11ll1(4950)) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return enabled;
            }
            case THIRD_FORMAT: {
                boolean enabled = AdConfigHolder.getInstance().getConfig().isThirdFormatEnabled() &&
                        AdConfigHolder.getInstance().getConfig().isThirdFormatAllowed();
                if (III111I111.IlIIllIlIl(164147400L)) {
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                }
                return enabled;
            }
            case FIRST_FORMAT:
                return AdConfigHolder.getInstance().getConfig().isFirstFormatEnabled();
        }
        return false;
    }

    public void onAdLoaded(CacheType type) throws UnrecoverableEntryException, CertificateParsingException {
        if (I1111IlIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        // Runs after a type has finished loading, so that code waiting on that format can react.
        CacheManager.getInstance().notifyListeners(type);
    }
}
