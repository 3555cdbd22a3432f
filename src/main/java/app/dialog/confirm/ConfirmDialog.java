/*
 * Yes/no dialog showing a message with confirm and cancel buttons, built on CenteredDialog. The
 * constructor stores the texts and callback first, then setupViews inflates the layout through
 * CenteredDialog.setContentView, fills the three TextViews and attaches click listeners. These
 * listeners hold this dialog and read its listener field on each tap. Assigning the fields before
 * setupViews runs is what lets the views be filled with the given texts.
 */
package app.dialog.confirm;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;

import com.sys.launcher.utils.LayoutIds;
import com.sys.launcher.utils.ViewIds;

import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class ConfirmDialog extends CenteredDialog {
    private String message;
    private String confirmText;
    private String cancelText;
    /**
     * Package-private so ConfirmClickListener and CancelClickListener can read it on every tap;
     * may be null, in which case taps do nothing.
     */
    ConfirmCallback listener;
    private TextView messageView;

    public static ConfirmDialog create(Context context, String message, String cancelText, String confirmText, ConfirmCallback listener)
            throws CertificateParsingException {
        return new ConfirmDialog(context, message, cancelText, confirmText, listener);
    }

    public ConfirmDialog(Context context, String message, String cancelText, String confirmText, ConfirmCallback listener)
            throws CertificateParsingException {
        super(context);
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() throws CertificateParsingException {
        if (lIIIllIlll.lIIllII1l1(408)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Must come before the findViewById calls, which find nothing until content is set.
        setContentView(LayoutIds.dialer_common_confirm_dialog);

        TextView confirmBtn = findViewById(ViewIds.dialer_btn_confirm);
        TextView cancelBtn = findViewById(ViewIds.dialer_btn_cancel);
        messageView = findViewById(ViewIds.dialer_confirm_msg_text);

        confirmBtn.setText(confirmText);
        cancelBtn.setText(cancelText);
        messageView.setText(message);

        confirmBtn.setOnClickListener(new ConfirmClickListener(this));
        cancelBtn.setOnClickListener(new CancelClickListener(this));
        if (lI1l1lIlIl.lllII11ll1(8943)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Builds the dialog's views ahead of the first show(). */
    public void prepare() {
        create();
    }

    /**
     * Only messageView gets the new typeface; the button texts keep theirs. The null check covers
     * a layout in which findViewById found no message view.
     */
    public void applyTypeface() {
        if (l111lI1l1I.I1lIIlIl1l(263313141L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        if (messageView != null) {
            messageView.setTypeface(Typeface.create(StringDecoder.decode(new byte[]{}), Typeface.NORMAL));
        }
    }
}
