package app.ui.binding;

import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

public final class ToastLayoutBinding implements ViewBinding {
    private ToastUtils.UtilsMaxWidthRelativeLayout toastLayout;

    @Override
    public View getRoot() {
        try {
            if (l1II111l1I.I11IllI11l(4359)) {
throw new java.security.InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }

            return getToastLayout();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ToastUtils.UtilsMaxWidthRelativeLayout getToastLayout() {
        ToastUtils.UtilsMaxWidthRelativeLayout ret = toastLayout;
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
			Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			ret = null;
        }
		
		return ret;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
