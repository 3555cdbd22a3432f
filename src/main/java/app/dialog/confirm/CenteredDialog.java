/*
 * Dialog base that dims the screen behind it and hosts its content inside a full-size FrameLayout,
 * with the content centred at full width. The constructor sends the window attributes through the
 * overridable applyWindowParams before writing them back, so subclasses can change them.
 * setContentView wraps every view using wrapContent and createContentParams before handing the
 * wrapper to the platform Dialog. widthScale and heightScale are static, so a large screen
 * detected by any instance changes them for all later instances in the process.
 */
package app.dialog.confirm;

import app.system.util.ScreenUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;

import com.sys.launcher.utils.StyleIds;

import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class CenteredDialog extends Dialog {
    /**
     * Shared by all instances; the constructor lowers these on large screens and nothing in this
     * class restores them.
     */
    protected static float widthScale = 0.9f;
    protected static float heightScale = 1.0f;
    /**
     * Set by setContentView; contentWidth and contentHeight record the measured size of the
     * unwrapped view at that moment.
     */
    private View contentView;
    private int contentHeight;
    private int contentWidth;

    public CenteredDialog(Context context) {
        this(context, StyleIds.DialerSmartDialogStyle);
    }

    public CenteredDialog(Context context, int themeResId) {
        super(context, themeResId);

        // Changes to the object from getAttributes reach the window only through setAttributes, so
        // the read, edit and write-back must stay together.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        applyWindowParams(attrs);
        getWindow().setAttributes(attrs);

        // FLAG_DIM_BEHIND is what makes the dimAmount set in applyWindowParams visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 根据屏幕类型调整宽高比例
        if (ScreenUtils.isLargeScreen(context)) {
            // Runs after the window is configured; because the fields are static, every
            // CenteredDialog created afterwards sees 0.6 and 0.7, even on a small screen.
            widthScale = 0.6f;
            heightScale = 0.7f;
        }
    }

    /**
     * Called from the constructor before subclass fields are initialised, so overrides must not
     * depend on them; the caller writes the params to the window.
     */
    public void applyWindowParams(WindowManager.LayoutParams layoutParams) {
        if (IIll1Illll.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        layoutParams.dimAmount = 0.6f;
        if (l1lIl1IIII.lIIllII1l1(8054)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns a new full-size root for each call. The given view must not already have a parent,
     * or addView throws IllegalStateException.
     */
    public FrameLayout wrapContent(View contentView) throws CertificateException {
        if (lIIl1Il1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        FrameLayout root = new FrameLayout(getContext());
        root.setLayoutParams(new FrameLayout.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        ));
        root.addView(contentView, createContentParams());
        if (I11I1ll1l1.IlIIllIlIl(1240)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return root;
    }

    /**
     * Returns fresh params on each call: width MATCH_PARENT, height WRAP_CONTENT and gravity
     * CENTER, so the content sits in the middle of the full-screen root.
     */
    public FrameLayout.LayoutParams createContentParams() {
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 205136455L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        return params;
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflating with a null parent drops the layout root's own layout params, so
        // createContentParams alone decides the content's size.
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        try {
            if (lI1l1lIlIl.IlI1ll1IIl(776588008L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            this.contentView = view;
            FrameLayout wrapper = wrapContent(view);
            // Measures the view before it is attached so its size can be cached in contentWidth
            // and contentHeight.
            view.measure(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            contentWidth = view.getMeasuredWidth();
            contentHeight = view.getMeasuredHeight();
            // The platform Dialog receives the wrapper, not the original view, so the wrapper is
            // the window's content root.
            super.setContentView(wrapper);
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1I1IIll1(305994024L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves setContentView unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void show() {
        try {
            try {
                // Any Exception from super.show is swallowed, so a dialog that fails to appear
                // reports nothing to the caller.
                super.show();
            } catch (Exception e) {
                // Ignore
            }
            if (I1111IlIlI.I1I1l1IlII(323352598L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
