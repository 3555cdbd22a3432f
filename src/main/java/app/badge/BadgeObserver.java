/*
 * Tracks one fixed component and, while attached, listens to the TimestampObservable singleton.
 * Each update is wrapped in a PositionUpdateRunnable and posted to MainHandler instead of being
 * handled on the calling thread. refreshBadges posts a BindTask the same way. attach registers the
 * listener and release removes it, so updates arrive only between the two calls.
 */
package app.badge;

import app.theme.preview.TimestampObservable;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIIllIlll;

import com.sys.launcher.utils.MainHandler;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

/**
 * BadgeObserver observes TimestampObservable while attached and posts
 * its updates to the main thread.
 */
public class BadgeObserver extends ComponentRegistry implements Observer
{
    /**
     * Set once in the constructor from two decoded strings. hasEntry matches only this component.
     */
    ComponentName component;

    public BadgeObserver()
    {
        super(BadgeType.BADGE_OBSERVER);
        component = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    public void refreshBadges() throws UnsupportedEncodingException {
        if (androidx.loader.content.drawable.lllIlllll1_2.I1I1l1IlII(459030909L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.post(0, new BindTask(this));
    }

    @Override // app.badge.ComponentRegistry
    public void attach( final Context context ) throws InvalidObjectException , NoSuchProviderException , CRLException , CertificateParsingException {
        super.attach( context );
        // Registration follows super.attach, so the base setup has run before any update can
        // arrive.
        TimestampObservable.getInstance().addObserver( this );
    }

    @Override // app.badge.ComponentRegistry
    public void release() throws EOFException , NoRouteToHostException , UnknownServiceException , KeyException , UnrecoverableKeyException , CertificateParsingException , BrokenBarrierException {
        if (lIIIllIlll.lIIllII1l1(2034)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // When this check is true, release returns early. Neither the base release nor the
            // observer removal happens, so updates keep being posted.
            return;
        }
        super.release();
        // Once removed, no further update calls reach this object from the observable.
        TimestampObservable.getInstance().deleteObserver(this);
        if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 291461459L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // java.util.Observer
    public void update(final Observable observable , final Object obj) {
        // obj is passed on as it is, and the observable argument is not used.
        MainHandler.post(0, new PositionUpdateRunnable(this, obj));
    }

    @Override // app.badge.ComponentRegistry
    public boolean hasEntry( final ComponentName componentName ) throws InvalidObjectException {
        if (lII11l1Il1.III11I1II1(242403193L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // A null component gives false. ComponentName.equals compares both the package and class
        // names.
        final boolean z = component != null && component.equals(componentName);
        if (lI1l1lIlIl.IllIl11lI1(164484647L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return z;
    }
}
