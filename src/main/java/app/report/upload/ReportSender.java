package app.report.upload;

import ads.nativecore.AdManager;

import app.pool.queue.TaskCallback;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;

import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.util.concurrent.TimeoutException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class ReportSender implements TaskCallback {


    private static final String TAG = StringDecoder.decode(new byte[]{});
    private OverlayHost sessionInfo;
    private SoftReference<AdLoader> cachedRef; // 缓存的 AdLoader，用于调用 AdLoader 中的方法
    private boolean failed;
    private AdManager session;

    @Override
    public void execute() {
    }

    private static String label = StringDecoder.decode(new byte[]{});

    @Override
    public void setHost(OverlayHost host) {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3410)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            logEvent(StringDecoder.decode(new byte[]{}), label);
            Analytics.getInstance().track(false,
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5118)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onSceneChanged(int scene) {
        try {
            if (lI1l1lIlIl.l111l1I1II(210606433L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            appendLog(StringDecoder.decode(new byte[]{}) + failed + StringDecoder.decode(new byte[]{}) + scene);
            if (!failed) {
                if (scene == 10004 || scene == 3009) {
                    StringDecoder.decode(new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{});
                }
            }
            if (l11IIl1l11.I111lI11lI(StringDecoder.decode(new byte[]{}), 1405)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() throws SocketTimeoutException, SignatureException, UnrecoverableEntryException {
        if (l11IIl1l11.I1I1l1IlII(487490064L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        if (cachedRef != null && cachedRef.get() != null) {
            sessionInfo = session.getCurrentAd();
            appendLog(StringDecoder.decode(new byte[]{}) + (sessionInfo == null ? StringDecoder.decode(new byte[]{}) : sessionInfo.getKey()));
            cachedRef.get().notifyRelease();
            return;
        }
        if (I11IIlIll1.I1lIIlIl1l(1669480191L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void logEvent(String action, String detail) {
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), action, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    }

    private void appendLog(String message) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
