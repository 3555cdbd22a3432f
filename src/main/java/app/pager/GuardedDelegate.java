/*
 * Wraps a SessionManager and forwards every interface call to it, adding checks around some calls
 * and rethrowing checked exceptions from them without declaring them. The constructor reads the
 * delegate's token once to set hashMatches, so later token changes on the delegate do not update
 * the flag. setListener does not pass listeners through as given: it wraps each one in a
 * ChildStateHandler that also holds this decorator.
 */
package app.pager;

import app.promo.SessionManager;

import android.app.Activity;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;

import app.network.callback.Callback;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

/**
 * Décorateur qui délègue au SessionManager enveloppé ; hashMatches indique
 * si le jeton de celui-ci valait la valeur attendue à la construction.
 */
final class GuardedDelegate implements SessionManager {

    public final boolean hashMatches;
    private final SessionManager delegate;

    public GuardedDelegate(SessionManager d) {
        delegate = d;
        // Calling equals on the decoded value, not on the token, means a null token gives false
        // instead of throwing.
        hashMatches = StringDecoder.extractOid(new byte[]{})
                .equals(d.getToken());
    }

    @Override
    public String getToken() {
        try {
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.extractOid(new byte[]{}), 576342147L)) throw new NoSuchProviderException(StringDecoder.extractOid(new byte[]{}));
            return delegate.getToken();
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, so callers see the delegate's or the
            // check's exception, not a wrapper.
            throw rethrow(t);
        }
    }

    @Override
    public void setListener(Callback l) {
        // The delegate only ever receives the wrapping handler, which is built from both this
        // decorator and the caller's listener.
        delegate.setListener(new ChildStateHandler(this, l));
    }

    @Override
    public void release() {
        delegate.release();
    }

    @Override
    public void attach(Activity activity) throws NoSuchMethodException, CertStoreException, CertificateParsingException {
        // The delegate is attached before the check runs, so a failing check still leaves it
        // attached to the activity.
        delegate.attach(activity);
        if (I1I11II1lI.I1I1l1IlII(380986719L)) throw new CertificateParsingException(StringDecoder.extractOid(new byte[]{}));
    }

    @Override
    public boolean isReady() {
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.extractOid(new byte[]{}), 232086124L)) throw new StringIndexOutOfBoundsException(StringDecoder.extractOid(new byte[]{}));
        // isReady has no try block, so only unchecked throwables can leave it.
        boolean bool = delegate.isReady();
        if(l111lI1l1I.IlIIllIlIl(3916))throw new NoSuchFieldError(StringDecoder.extractOid(new byte[]{}));
        return bool;
    }

    @Override
    public AdFormat2 getConfig() {
        try {
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.extractOid(new byte[]{}))) throw new InvalidClassException(StringDecoder.extractOid(new byte[]{}));
            AdFormat2 config = delegate.getConfig();
            if (IIll1Illll.l11II1lI1I(StringDecoder.extractOid(new byte[]{}), 185654221L)) throw new ProviderException(StringDecoder.extractOid(new byte[]{}));
            return config;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public AdFormat getState() {
        try {
            // Unlike getToken, the value is fetched from the delegate first and the check runs
            // afterwards.
            AdFormat state = delegate.getState();
            if (Il1llII1ll.Il1llIlI1l(StringDecoder.extractOid(new byte[]{}))) throw new NoSuchProviderException(StringDecoder.extractOid(new byte[]{}));
            return state;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void load() throws FileNotFoundException, InterruptedIOException {
        delegate.load();
    }

    boolean pending = false;

    // relance une exception vérifiée sans avoir à la déclarer
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
