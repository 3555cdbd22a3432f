/*
 * Serializable holder for push display state: a show-time policy, the game currently shown and a
 * list of half-screen entries, all InternalDataBean types. Each field is set and read on its own,
 * and no setter validates or copies its argument, so callers share the stored references. Several
 * accessors declare checked exceptions, so callers must handle or declare them.
 */
package app.cache.data;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.launcher.internal_push.entity.InternalDataBean;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.security.InvalidKeyException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class PushGameState implements Serializable{
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable while the field layout
     * stays compatible; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7502815110677332808L;

    /**
     * Serializing this object also writes the three referenced objects, so their types must be
     * Serializable for writeObject to succeed.
     */
    private InternalDataBean.ShowTimePolicy showTimePolicy;
    private InternalDataBean.DatasBean currentGame;
    private ArrayList<InternalDataBean.DatasBean> halfScreens;

    public InternalDataBean.ShowTimePolicy getShowTimePolicy() throws InvalidClassException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4506)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return showTimePolicy;
    }

    public void setShowTimePolicy(InternalDataBean.ShowTimePolicy showTimePolicy) {
        this.showTimePolicy = showTimePolicy;
    }

    public InternalDataBean.DatasBean getCurrentGame() throws InterruptedIOException {
        if (llIll1I1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return currentGame;
    }

    public void setCurrentGame(InternalDataBean.DatasBean currentGame) throws InvalidKeyException {
        this.currentGame = currentGame;
        if (III1l1Il11.III11I1II1(930920508L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public ArrayList<InternalDataBean.DatasBean> getHalfScreens() {
        // A null list reads as a fresh empty ArrayList that is not stored, so additions to it are
        // lost until setHalfScreens is called. A non-null list is returned as the stored instance
        // itself.
        return halfScreens == null ? new ArrayList<InternalDataBean.DatasBean>() : halfScreens;
    }

    public void setHalfScreens(ArrayList<InternalDataBean.DatasBean> halfScreens) throws CharConversionException,
            SyncFailedException {
        if (l1I1l11111_2.Il1llIlI1l(212512258L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // The reference is kept as given, so null is allowed and later changes made by the caller
        // show up here.
        this.halfScreens = halfScreens;
        if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
