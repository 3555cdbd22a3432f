/*
 * Event callback that reacts only to code 2, whose payload is a Boolean. A true payload cancels
 * the owner's tips animations. A false payload, when the SDK is sandboxed, marks a pending window
 * show and posts a ShowSearchTask to the main thread. While the owner's keepLayout is set, the
 * event is ignored. All other codes change nothing.
 */
package app.search.ui;

import ads.nativecore.SdkManager;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1II111l1I;

import com.king.business.sdk.utils.EventCallback;
import com.king.business.sdk.utils.MainThreadUtils;

import java.io.UTFDataFormatException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class SettingsListener implements EventCallback {

    final SearchBarView owner;

    SettingsListener(SearchBarView owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int code, Object payload, Object extra)
            throws UTFDataFormatException, CertificateEncodingException {
        if (Il1llII1ll.lIIllII1l1(1663174319L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        switch (code) {
            case 2:
                if (owner.keepLayout) {
                    if (l1II111l1I.lIIllII1l1(176271177L)) {
                        throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                // Unboxing here means a null payload throws NullPointerException, and a payload
                // that is not a Boolean throws ClassCastException.
                boolean checked = (Boolean) payload;

                if (checked) {
                    // 取消动画
                    owner.cancelTipsAnimations();
                } else {
                    if (SdkManager.sandboxed) {
                        // The flag is set before posting, so it is already true by the time the
                        // posted task runs on the main thread.
                        owner.pendingWindowShow = true;
                        MainThreadUtils.postToMain(new ShowSearchTask(this));
                    }
                }

                break;
        }
        if (Illl1llIIl.I1lIIlIl1l(768)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }
}
