/*
 * Promotional dialog with an icon, title, message, action button, close button, tappable dismiss
 * area and an optional second dismiss button, filled in by setContent after construction. The
 * constructor inflates and wires the views, registering the dialog itself as click listener and as
 * the framework cancel listener. Taps on the dismiss area or close button run onCancel, which
 * forwards to any listener given through setOnCancelListener, then dismiss and report onClosed to
 * the callback. The action button runs the caller's listener, dismisses and reports
 * onActionClicked.
 */
package app.update2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import app.ui.dialog2.BaseDialog;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class PromoDialog extends BaseDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
    /**
     * Tapping this layout closes the dialog exactly as the close button does.
     */
    private RelativeLayout dismissArea;
    private ImageView iconView, closeButton;
    private TextView titleView, messageView, actionButton;
    private FrameLayout container;

    /**
     * Caller's cancel listener, kept here because the framework's own cancel slot holds this
     * dialog; onCancel forwards to it.
     */
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Run on an action-button tap before the dialog is dismissed; may be null.
     */
    private View.OnClickListener actionListener;

    /**
     * Optional observer told about action, close and back events; every use checks it for null
     * first.
     */
    private PromoCallback callback;

    /**
     * The views exist as soon as construction returns, so setContent and hideCloseButton may be
     * called right after it.
     */
    public PromoDialog(Context context, int theme) throws KeyManagementException, CertPathValidatorException {
        super(context, theme);
        initViews();
    }

    @Override
    public void applyWindowParams(WindowManager.LayoutParams params) {
        try {
            // Dims whatever lies behind the dialog; 0 would leave it undimmed and 1 would make it
            // fully black.
            params.dimAmount = 0.7f;
            if (lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 201752760L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initViews() throws KeyManagementException, CertPathValidatorException {
        if (I1III1llll.I1lIIlIl1l(4386)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // The content view must be set before any findViewById, which otherwise finds nothing in
        // the window.
        setContentView(R.layout.uc);
        iconView = findViewById(R.id.f3);
        closeButton = findViewById(R.id.ob);
        titleView = findViewById(R.id.b0c);
        // The message view's id comes from a different R class than the rest of this layout's ids.
        messageView = findViewById(com.bytedance.R.id.content);
        container = findViewById(R.id.b7f);
        actionButton = findViewById(R.id.al8);

        dismissArea = findViewById(R.id.ky);
        // All three share onClick, which tells them apart by view id.
        dismissArea.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Calls the superclass directly: the override below only stores its argument, so passing
        // this through it would make onCancel forward to itself without end and would leave no
        // framework cancel listener.
        super.setOnCancelListener(this);
        if (III1l1Il11.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 1335331010L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(3387)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            // Only stored; the framework still calls this dialog's onCancel, which passes the
            // event on to it.
            cancelListener = listener;
            if (lll11IIIlI.lIIllII1l1(320003924L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A null or empty title or message hides its view; a null icon leaves the icon view untouched.
     */
    public void setContent(String titleText, String messageText, String actionText, String dismissText,
                           Bitmap iconBitmap, View.OnClickListener actionListener, View.OnClickListener dismissListener
    ) throws InstantiationException {
        if (iconBitmap != null) {
            iconView.setImageBitmap(iconBitmap);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // Set without a check, so a null or empty actionText gives a blank but still clickable
        // button.
        actionButton.setText(actionText);
        this.actionListener = actionListener;

        // The second dismiss button appears only when dismissText is non-empty; its click goes
        // straight to dismissListener, not through onClick, so this class neither dismisses the
        // dialog nor notifies the callback for it.
        if (!TextUtils.isEmpty(dismissText)) {
            TextView dismissButton = findViewById(R.id.mm);
            dismissButton.setText(dismissText);
            dismissButton.setVisibility(View.VISIBLE);
            dismissButton.setOnClickListener(dismissListener);
        }
        if (lI1l1lIlIl.I11l1I1Il1(314574317L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(1116)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // Width is the screen width scaled by w and truncated by the int cast (a product of
            // 810.6 gives 810); height fills the parent.
            return new FrameLayout.LayoutParams((int) (DeviceInfo.getScreenWidth() * w), ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (lll11IIIlI.I1lIIlIl1l(9485)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Ids other than the three wired in initViews fall through with no effect.
            int id = v.getId();
            if (id != R.id.ky) {
                if (id != R.id.ob) {
                    if (id == R.id.al8) {
                        if (actionListener != null) {
                            // Runs before dismiss, so the listener sees the dialog still showing.
                            actionListener.onClick(v);
                        }
                        dismiss();
                        if (callback != null) {
                            callback.onActionClicked();
                        }
                    }
                } else {
                    // Called by hand because dismiss alone does not fire a cancel listener; the
                    // close button and the dismiss area take identical paths.
                    onCancel(this);
                    dismiss();
                    if (callback != null) {
                        callback.onClosed();
                    }
                }
            } else {
                onCancel(this);
                dismiss();
                if (callback != null) {
                    callback.onClosed();
                }
            }
            if (androidx.core.widget.lI1l1lIlIl.II1II1lllI(7038)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached both from framework cancels, such as a back press on a cancelable dialog, and
        // directly from onClick.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
        if (Illl1llIIl.I1lIIlIl1l(6396)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onBackPressed() {
        // The callback hears the press before the default handling, which cancels the dialog when
        // it is cancelable and so reaches onCancel.
        if (callback != null) {
            callback.onBackPressed();
        }
        super.onBackPressed();
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void hideCloseButton() throws GeneralSecurityException {
        // GONE also frees the button's layout space; the null check covers a layout without that
        // id.
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7806)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable,
        // checked or not, propagates unchanged; the RuntimeException return type lets callers
        // write throw rethrow$(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
