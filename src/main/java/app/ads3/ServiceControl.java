/*
 * Implements BarControl by forwarding each call to a notification singleton. Level changes, show,
 * pause and reset go to SysNotifyHelper, while hide cancels the NotificationHelper notification.
 * The helpers keep their own state; this class holds only the factory reference it was built with.
 */
package app.ads3;

import ui.statusbar.BarControl;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class ServiceControl implements BarControl {
    final ServiceFactory impl;

    ServiceControl(ServiceFactory bar) {
        impl = bar;
    }

    @Override
    public void setLevel(int level) throws FileNotFoundException, InterruptedIOException, ObjectStreamException,
            UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException,
            NoSuchProviderException, SignatureException, CRLException, CertificateNotYetValidException,
            CertificateParsingException {
        // The level is passed through unchanged, with no range check here.
        SysNotifyHelper.getInstance().refreshNotify(level);
        if (IlIllI1lIl.I1lIIlIl1l(161973662L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void show() throws FileNotFoundException, InterruptedIOException, ObjectStreamException,
            UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException,
            NoSuchProviderException, SignatureException, CertificateNotYetValidException, CertificateParsingException {
        // show refreshes SysNotifyHelper's content; it does not go through
        // NotificationHelper.showNotification.
        SysNotifyHelper.getInstance().refresh();
    }

    @Override
    public void pause() {
        if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 285415913L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // pause dismisses while reset cancels, both through SysNotifyHelper. In both methods the
        // guard check runs before the call, so a guard that fires leaves the notification in
        // place.
        SysNotifyHelper.getInstance().dismiss();
    }

    @Override
    public void reset() throws KeyManagementException {
        if (lIll11Illl.I11IllI11l(300666029L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        SysNotifyHelper.getInstance().cancelNotify();
    }

    @Override
    public void hide() {
        // hide is the only method here that reaches NotificationHelper, removing its id 1000.
        // SysNotifyHelper's notification is not touched by this call.
        NotificationHelper.getInstance().cancelNotification();
    }
}
