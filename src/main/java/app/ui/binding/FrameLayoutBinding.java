package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.viewbinding.ViewBinding;

import java.io.StreamCorruptedException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

public final class FrameLayoutBinding implements ViewBinding {
    private FrameLayout rootLayout;

    @Override
    public View getRoot() {
        try {
            if (IIllII1Il1.Il1llIlI1l(799138658L)) {
throw new java.io.StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
FrameLayout frameLayout = getRootLayout();
            if (IIllII1Il1.Il1llIlI1l(457599793L)) {
throw new java.net.MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
return frameLayout;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FrameLayout getRootLayout() {
        if (lII1ll1lIl.IlIIllIlIl(8204)) {
throw new java.lang.ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
return rootLayout;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
