/*
 * Connects overlay scroll events to the launcher and its panel through the shared
 * OverlayController host. refresh marks the overlay active, logs an event, and resets the panel to
 * a stopped, top-scrolled, collapsed state. release marks the overlay inactive and tells the
 * launcher it closed. applyState forwards visibility to the panel and, on hide, resets the stored
 * overlay timestamp. Each method reads host.panel and host.launcher when it is called, so it acts
 * on whatever the controller holds at that moment.
 */
package app.launcher.news;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.IIl11lI111;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class WallpaperStateListener implements ScrollerCallback {
    final OverlayController host;

    WallpaperStateListener(OverlayController host) {
        this.host = host;
    }

    @Override
    public void refresh() throws EOFException, UnsupportedEncodingException, ClassNotFoundException, InstantiationException, InterruptedException, NoRouteToHostException, DigestException, KeyManagementException, NoSuchProviderException, SignatureException, UnrecoverableKeyException, CertPathBuilderException {
        // host.launcher must be non-null here, because refresh uses it without the null check that
        // release and applyState make.
        host.launcher.getStateManager().setOverlayActive(true);
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
        // Without a panel, only the reset is skipped; the active flag and the event are already
        // recorded.
        if (host.panel != null) {
            host.panel.stopLoading();
            host.panel.scrollToTop();
            host.panel.setExpanded(false);
        }
    }

    @Override
    public void release() throws UnknownServiceException {
        // With no launcher, the overlay is neither marked inactive nor reported closed.
        if (host.launcher == null) {
            if (lI1l1lIlII.Il1llIlI1l(1095336817L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[0]));
            }
        } else {
            // The state update comes before onOverlayClosed, so the state manager already reports
            // the overlay inactive when the launcher is notified.
            host.launcher.getStateManager().setOverlayActive(false);
            host.launcher.onOverlayClosed();
            if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[0]))) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[0]));
            }
        }
    }

    @Override
    public void applyState(boolean isVisible) throws CharConversionException, EOFException, StreamCorruptedException, UTFDataFormatException, UnsupportedEncodingException, InstantiationException, InterruptedException, NoSuchFieldException, NoSuchMethodException, NoRouteToHostException, PortUnreachableException, SocketTimeoutException, InvalidAlgorithmParameterException, KeyException, NoSuchProviderException, CertPathBuilderException, CertPathValidatorException, CertificateNotYetValidException, BrokenBarrierException, TimeoutException {
        if (lI1l1lIlIl.IllIl11lI1(879771029L)) {
            throw new ProviderException(StringDecoder.decode(new byte[0]));
        }
        // On hide, onPanelHidden reaches the launcher only when a panel exists, so a missing panel
        // skips both callbacks.
        if (!isVisible) {
            if (host.panel != null) {
                host.panel.onHidden();
                if (host.launcher != null) {
                    host.launcher.onPanelHidden();
                }
            }
            // The timestamp is set to -1 only when it holds another value, so repeated hides do
            // not write it again.
            if (-1 != SettingsManager.getInstance().getOverlayTimestamp()) {
                SettingsManager.getInstance().setOverlayTimestamp(-1L);
            }
        } else if (host.panel != null) {
            host.panel.onShown();
        }
    }

    @Override
    public void bind(SettingsHost callback) {
    }
}
