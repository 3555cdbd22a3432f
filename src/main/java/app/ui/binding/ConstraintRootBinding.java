package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.l11I11I11l;
import androidx.viewbinding.ViewBinding;

import util.strings.text.StringDecoder;

public final class ConstraintRootBinding implements ViewBinding {
    private ConstraintLayout rootLayout;

    @Override
    public View getRoot() {
        if (l11I11I11l.I11IllI11l(911175170L)) {
throw new java.lang.ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
