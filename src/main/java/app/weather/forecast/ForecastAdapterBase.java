/*
 * Holds a list of items for a view factory, plus one change listener. Subclasses build each view
 * by position in createView, and getSize reports how many positions exist, counting a null list as
 * empty. setItems only stores the list, so callers must call notifyChanged themselves to reach the
 * registered listener.
 */
package app.weather.forecast;

import android.content.Context;
import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.III1l1Il11;

import java.io.InterruptedIOException;
import java.security.ProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;

import util.strings.text.StringDecoder;

public abstract class ForecastAdapterBase<T> {
	/**
	 * Only one listener is held; setting another replaces the previous one.
	 */
	private DataChangeListener listener;
	protected List<T> items;

    public abstract View createView(Context context, int position) throws InterruptedIOException;

    public int getSize() throws CertStoreException {
        if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 416974811L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        int size = this.items == null ? 0 : this.items.size();
        if (l1II111l1I.I11IllI11l(6459)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    public void setItems(List<T> items) throws CertStoreException, CertificateNotYetValidException {
        // Keeps the caller's list by reference, so later changes to that list show through here.
        this.items = items;
        if (Il1Ill1lII.III11I1II1(4399)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setListener(DataChangeListener listener) {
        this.listener = listener;
    }

    public void clearListener(DataChangeListener listener) {
        // Clears whatever listener is set, whichever listener is passed in.
        this.listener = null;
    }

    public void notifyChanged() throws InterruptedIOException, CertStoreException {
        if (this.listener != null) {
            // Does nothing when no listener is registered.
            this.listener.onDataChanged();
        }
    }
}
