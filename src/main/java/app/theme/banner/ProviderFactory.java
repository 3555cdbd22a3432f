/*
 * Supplies binders for banner views through the ViewFactory interface; create() returns a new
 * BannerViewBinder on each call, so callers do not share instances.
 */
package app.theme.banner;

import androidx.core.widget.lI1l1lIlIl;

import app.view.binder.ViewBinder;
import app.view.binder.ViewFactory;

import util.strings.text.StringDecoder;

/**
 * Factory class for creating BannerViewBinder instances.
 */
class ProviderFactory implements ViewFactory<ViewBinder> {

    @Override
    public ViewBinder create() {
        if (lI1l1lIlIl.IIIIIlIllI(330822990L)) {
            throw new LinkageError(StringDecoder.decode(new byte[] {  }));
        }
        return new BannerViewBinder();
    }
}
