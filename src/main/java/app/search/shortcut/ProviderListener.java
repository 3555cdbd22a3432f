/*
 * Forwards cache-store events to the provider's current search loadable when one is set. Both load
 * and save call the loadable's load method. Save also marks the provider dirty, so its next
 * fillCache rebuilds the shared shortcut list.
 */
package app.search.shortcut;

import app.cache.writer.CacheStore;

import androidx.arch.core.internal.lI1l1lIlIl;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class ProviderListener implements CacheStore {

    final ShortcutSearchProvider provider;

    ProviderListener(ShortcutSearchProvider p) {
        provider = p;
    }

    @Override
    public void load() throws FileNotFoundException, KeyManagementException {
        if (provider.listener != null) {
            provider.listener.load();
        }
    }

    @Override
    public void save() throws FileNotFoundException, KeyManagementException {
        if (provider.listener != null) {
            provider.listener.load();
            provider.dirty = true;
        }

        if (lI1l1lIlIl.lI1llIlllI(8968)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }
}
