/*
 * Adapts a ListItem2 to the LoadListener interface by forwarding listener calls to the
 * RequestQueue singleton with that item attached. The enabled state is read from the item's
 * isActive(). Cancel, progress, result and enable changes become posted requests, not direct
 * changes to the item.
 */
package app.theme.preview;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.III1I1lllI;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.net.UnknownHostException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lI1l1lIlIl;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

import app.theme.loader.LoadListener;

class WallpaperStateBinder implements LoadListener {
    final WallpaperHost host;
    /**
     * Every queue request posted by this binder names this item, so the queue knows which entry to
     * act on.
     */
    final ListItem2 state;
    WallpaperStateBinder(WallpaperHost host, ListItem2 state)
    {
        this.host = host;
        this.state = state;
    }

    @Override
    public boolean isEnabled()
    {
        // Reflects the item's own state, not the value last passed to setEnabled.
        return state.isActive();
    }

    @Override
    public void cancel() throws NotSerializableException, UnknownHostException, UnrecoverableEntryException
    {
        if (IIIIl1lll1.IlIIllIlIl(474233064L))
        {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        // Cancellation is posted to the queue instead of being applied here.
        RequestQueue.getInstance().postCancel(state);
        if (lI1l1lIlIl.l1Il1IIIII(1761))
        {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setProgress(float p)
    {
        // p is forwarded unchanged; no range check is made here.
        RequestQueue.getInstance().postProgress(state, p);
        if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 365112272L))
        {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setResult(ListItem2 result)
    {
        // The queue is asked to replace this binder's item with result; the state field still
        // refers to the old item afterwards.
        RequestQueue.getInstance().postReplace(state, result);
    }

    @Override
    public void setEnabled(boolean enabled) throws InterruptedIOException, CertificateParsingException
    {
        if (androidx.arch.core.internal.IlIIll1II1.I1I1l1IlII(204422191L))
        {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // true posts a priority request for the item; false posts a start request.
        if (enabled)
        {
            RequestQueue.getInstance().postPriority(state);
        } else
        {
            RequestQueue.getInstance().postStart(state);
        }
        if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(new byte[]{})))
        {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }
}
