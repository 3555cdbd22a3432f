package app.ads.loader2;

import android.os.RemoteException;

import androidx.arch.core.internal.Ill11l1I1I;

import com.king.launcher.theme.core.ThemeApplyCallbackStub;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class ApplyCallbackStub extends ThemeApplyCallbackStub {
    GalleryScreen activity = null;

    @Override
    public void onProgress(int statusCode) throws RemoteException {
        try {
            activity.handler.removeMessages(1);
            activity.handler.sendEmptyMessage(statusCode);
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    184680885L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
