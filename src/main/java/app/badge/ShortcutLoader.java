package app.badge;

import android.content.Context;
import com.king.launcher.LauncherUris;
import android.os.Handler;
import android.os.Looper;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.BrokenBarrierException;

/**
 * Badge source of the stored counts of shortcuts; it reloads them when asked and whenever the
 * launcher's content provider tells of a change ({@link ProviderObserver}).
 */
public class ShortcutLoader extends BadgeHolder {
    private ProviderObserver providerObserver;

    public ShortcutLoader() {
        super(BadgeType.SHORTCUT_LOADER);
    }

    /** Reloads the stored counts. */
    public void loadItems() {
        reload();
    }

    @Override
    public void attach(Context context)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException {
        super.attach(context);
        if (providerObserver == null) {
            providerObserver = new ProviderObserver(this, new Handler(Looper.getMainLooper()));
            try {
                context.getContentResolver().registerContentObserver(LauncherUris.CONTENT_URI, true, providerObserver);
            } catch (SecurityException e) {
                providerObserver = null;
            }
        }
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        if (providerObserver != null && context != null) {
            context.getContentResolver().unregisterContentObserver(providerObserver);
        }
        providerObserver = null;
        super.release();
    }
}
