package app.ui.binding;

import app.increase.receiver.ResId;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import ui.ratio.FlipImageView;

public final class TitleBarBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FlipImageView iconBack;

    public final AppCompatTextView titleText;

    @Override
    public View getRoot() {
        try {
            if (lI1l1lIlIl.Il1I1I1III(2812)) {
throw new java.security.cert.CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
return getRootView();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private TitleBarBinding(ConstraintLayout rootView, FlipImageView iconBack, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.titleText = titleText;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static TitleBarBinding bind(View view) {
        // id holds the view that could not be found when the block is left early
        int id;
        missingId: {
            id = ResId.iv_back;
            FlipImageView iconBack = ViewBindings.findChildViewById(view, id);
            if (iconBack == null) {
                break missingId;
            }

            id = ResId.tv_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            return new TitleBarBinding((ConstraintLayout) view, iconBack, titleText);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(missingId));
}

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
