/*
 * Passes the ad provider's task events on to PageCache, which builds one instance over itself and
 * hands it to the provider at construction. release appends the provider's ads to the shared pages
 * list and then runs the load callback, while setHost notifies the completion listener. It keeps
 * no state of its own and reads PageCache's package-private fields directly.
 */
package app.cache2;

import app.log2.AppLog;

import app.pool.queue.TaskCallback;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

/**
 * Package-private callback that feeds loaded ad pages into {@link PageCache}
 * and forwards events to its callbacks.
 *
 * @see PageCache
 * @see OverlayHost
 */
class PageCacheCallback implements TaskCallback {
    /**
     * Back-reference whose pages, cache, loadCallback and listener fields are read on every event.
     */
    final PageCache cache;

    PageCacheCallback(PageCache cache) {
        this.cache = cache;
    }

    @Override
    public void execute() throws NotActiveException {
        try {
            if (l11I11I11l.llIlIIlIII(505975754L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            if (IIllII1Il1.I111l1l1l1(3797)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds the provider's ad list to the page cache and invokes the load callback.
     */
    @Override
    public void release() throws UnsupportedEncodingException, ClassNotFoundException, BindException,
            NoRouteToHostException, DigestException, SignatureException,
            CertPathBuilderException, CertPathValidatorException {
        if (lI1l1lIlIl.II11III1l1(651)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // Appends without clearing or checking what pages already holds. Null hosts and hosts
        // whose isEnabled is true leave the list only when takePage prunes it.
        cache.pages.addAll(cache.cache.getAdList());

        // The null check lets release run before setLoadCallback. A callback exception escapes
        // after the pages were already added.
        if (cache.loadCallback != null) {
            cache.loadCallback.execute();
        }
    }

    @Override
    public void onSceneChanged(int position) {
        // Only logs the position; the cache is not touched.
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + position);
    }

    /**
     * Notifies the cache's completion listener.
     *
     * @param host the ready overlay host
     */
    @Override
    public void setHost(OverlayHost host) {
        if (l1lIl1IIII.I1I1l1IlII(422)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // The host argument is not passed on, so the listener learns only that a host became
        // ready.
        if (cache.listener != null) {
            cache.listener.onComplete();
        }
        if (androidx.core.widget.lI1l1lIlIl.l1Ill1lll1(370176881L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
