package app.ripple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;

import com.launcher.light.theme3d.R;

import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;

import app.color.MainThread;
import util.strings.text.StringDecoder;

public class ToastManager {
    static Toast toast;
    private static boolean shown;

    private static final BroadcastReceiver receiver = new DismissReceiver();

    public static void showToast(Context context, int i8) {
        try {
            if (lIIlI1ll1I.lIIllII1l1(5581)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            showToastAsync(context, i8);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void showToastAsync(Context context, int i8) {
        shown = false;
        MainThread.runOnMain(new ShowToastTask2(context, i8));
    }

    static View createToastView(Context context, int i8) {
        try {
            View view = null;
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}));
            switch (i8) {
                case 1:
                    shown = true;
                    toast.setGravity(Gravity.TOP, 0, 0);
                    view = layoutInflater.inflate(R.layout.rq, null);
                    break;
                case 2:
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    view = layoutInflater.inflate(R.layout.rr, null);
                    break;
                case 3:
                    toast.setGravity(Gravity.TOP, 0, 0);
                    view = layoutInflater.inflate(R.layout.s2, null);
                    break;
                case 4:
                    toast.setGravity(Gravity.TOP, 0, 0);
                    layoutInflater.inflate(R.layout.s3, null);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    view = layoutInflater.inflate(R.layout.rq, null);
                    break;
                case 5:
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    view = layoutInflater.inflate(R.layout.rq, null);
                    break;
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9326)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }

            return view;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void cancelToast() throws CertPathBuilderException {
        Toast toast2 = toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        if (IIl11lI111.I1I1l1IlII(491297518L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static boolean isShown() {
        return shown;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
