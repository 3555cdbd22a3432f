/*
 * Saves an expiry configuration for a PageRepository when run. If a pending holder is set, it
 * takes that holder's value. Otherwise, when hasRows finds rows at ProviderUris.firstUri, it
 * builds a new ExpiryConfig filled by RefreshTask.setExpiry. Any non-null result goes to
 * persistInfo.
 */
package app.pages.store;

import app.config.model.ExpiryConfig;
import app.provider.ProviderUris;
import app.trending.loader.RefreshTask;

import androidx.appcompat.app.l1IIlII11I;

import util.strings.text.StringDecoder;

class SyncRunnable implements Runnable {

    final PageRepository repository;

    SyncRunnable(PageRepository pageRepository) {
        this.repository = pageRepository;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            ExpiryConfig expiryConfig = null;
            // Choosing and saving under one class lock keeps the check and the write together
            // against other code that locks PageRepository.class; a null pending value or no rows
            // means nothing is written.
            synchronized (PageRepository.class) {
                if (this.repository.pending != null) {
                    expiryConfig = this.repository.pending.getValue();
                } else if (this.repository.hasRows(ProviderUris.firstUri)) {
                    expiryConfig = new ExpiryConfig();
                    RefreshTask.setExpiry(expiryConfig);
                }
                if (expiryConfig != null) {
                    this.repository.persistInfo(expiryConfig);
                }
            }
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves run() unwrapped.
            throw rethrow(thrown);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
