/*
 * Supplies ViewBinder instances for a BannerView: each get() builds a new BannerCardViewBinder and
 * returns it, while owner records the BannerView this provider was created for.
 */
package app.billing.view;

import app.theme.banner.BannerCardViewBinder;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;

import java.security.AccessControlException;

import app.view.binder.ViewBinder;
import app.view.binder.Provider;

import util.strings.text.StringDecoder;

class ConfigProvider implements Provider<ViewBinder> {
    final BannerView owner;

    ConfigProvider(BannerView v) { this.owner = v; }

    @Override
    public ViewBinder get() {
        if (IIll1Illll.IlIIllIlIl(928466843L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Nothing is cached, so two get() calls yield two distinct binders.
        BannerCardViewBinder binder = new BannerCardViewBinder();
        if (l1Illll1ll.I1lIIlIl1l(5408)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return binder;
    }
}
