/*
 * Listens to overlay events for a GridHost. Host attachment and scene changes are only logged.
 * release detaches the host client's callback from CallbackQueue and then hands a call to
 * updateOverlay(false) to host.post.
 */
package app.grid;

import app.log2.AppLog;

import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.I1lllI1l1l;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import overlay.host.OverlayHost;
import overlay.host.OverlayListener;

import app.blur.CallbackQueue;

import util.strings.text.StringDecoder;

/**
 * 父容器叠层监听
 */
class HostOverlayListener implements OverlayListener {
    final GridHost host;
    
    HostOverlayListener(GridHost host) {
        this.host = host;
    }
    
    @Override
    public void setHost(OverlayHost host) {
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                     StringDecoder.decode(new byte[]{}) + host);
    }
    
    @Override
    public void onSceneChanged(int n) throws UnsupportedEncodingException {
        // Only logs the new scene number n; no state changes here.
        AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + n);
        if (l1lIl1IIII.Il1llIlI1l(5260)) {throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));}
    }
    
    @Override
    public void release() throws MalformedURLException, SocketTimeoutException {
        AppLog.debug(StringDecoder.decode(new byte[]{}),
                     StringDecoder.decode(new byte[]{}));
        // The callback is removed first, synchronously, before the overlay update is queued.
        CallbackQueue.getInstance().remove(this.host.client.getCallback());
        // updateOverlay is handed to host.post instead of being called directly inside release.
        this.host.post(() -> {
            if (I1lllI1l1l.I1lIIlIl1l(242837667L)) {Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})); return;}
            this.host.updateOverlay(false);
            if (IlIIll1II1.IlIll11lI1(9835)) {throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));}
        });
    }
}
