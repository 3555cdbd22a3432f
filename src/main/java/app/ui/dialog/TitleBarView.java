/*
 * A title bar that inflates a layout into itself, shows a title text and forwards back-button
 * clicks to a Dismissable listener. setTitle stores the string and updates the TextView only once
 * that view exists, so a title can be set at any time. Every constructor reaches init through the
 * two-argument constructor, so the layout is inflated exactly once.
 */
package app.ui.dialog;

import ads.nativecore.LayoutIds;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.III1l1Il11;

import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class TitleBarView extends FrameLayout implements View.OnClickListener {

    private TextView titleView;

    /**
     * Stored so that a title set before inflation is kept; null leaves the layout's own text in
     * place.
     */
    private String title = null;
    private Dismissable backListener;

    public TitleBarView(Context context, AttributeSet attrs) throws KeyManagementException {
        super(context, attrs);
        init(context);
    }

    public TitleBarView(Context context) throws KeyManagementException {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) throws KeyManagementException {
        // defStyleAttr is ignored; the view is built exactly as with the two-argument constructor.
        this(context, attrs);
    }

    private void init(Context context) throws KeyManagementException {
        setupViews(context);
        if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 196376586L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupViews(Context context) throws KeyManagementException {
        // Inflating with this as root attaches the children directly to this FrameLayout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(LayoutIds.business_sdk_new_title, this);

        titleView = findViewById(ViewIds.text_title);

        if (title != null) {
            titleView.setText(title);
        }

        View backButton = findViewById(ViewIds.btn_back);
        backButton.setOnClickListener(this);
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View v) {
        // The id check means only the back button triggers onDismiss; clicks do nothing while no
        // listener is set.
        if (v.getId() == ViewIds.btn_back && this.backListener != null) {
            this.backListener.onDismiss();
        }
    }

    public void setTitle(int resId) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(190452163L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // Resolves the string resource and goes through the String overload, so the stored
            // title and the TextView stay in step.
            setTitle(getContext().getString(resId));
            if (III1l1Il11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setTitle(String title) {
        try {
            this.title = title;

            if (titleView != null) {
                titleView.setText(title);
            }
            if (l111lI1l1I.IlIIllIlIl(3432)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the back button do nothing.
     */
    public void setOnBackListener(Dismissable callback) {
        try {
            if (I11I1ll1l1.I1I1l1IlII(269724594L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            this.backListener = callback;
            if (IlIIll1II1.lIIllII1l1(294975984L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given Throwable unchanged, letting setters pass on checked exceptions they
        // do not declare.
        throw (T) thrown;
    }
}
