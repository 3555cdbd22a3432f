/*
 * Adapts a ThemeDataManager to the TokenSource interface, answering each getToken call with the
 * manager's current ImageLoader.
 */
package app.ads.loader2;

import androidx.arch.core.internal.lI1l1lIlIl;

import app.device.ids.TokenSource;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

class ProviderWrapper implements TokenSource {
    final ThemeDataManager manager;
    ProviderWrapper(ThemeDataManager manager) {
        this.manager = manager;
    }
    @Override
    public ImageLoader getToken() {
        if (lI1l1lIlIl.II1II1lllI(4613)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{11, 51}));
        }
        return manager.getImageLoader();
    }
}
