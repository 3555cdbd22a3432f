package app.ui.binding;

import android.view.View;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.viewbinding.ViewBinding;

import java.security.DigestException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public final class ConstraintLayoutBinding implements ViewBinding {

    private ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        try {
ConstraintLayout returnVal = getRootLayout();
            if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
throw new java.security.DigestException(StringDecoder.decode(new byte[]{}));
            }
return returnVal;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ConstraintLayout getRootLayout() {
        if (lI1l1lIlIl.lllI1l1l1l(3071)) {
throw new java.util.concurrent.CancellationException(StringDecoder.decode(new byte[]{}));
        }
return rootLayout;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
