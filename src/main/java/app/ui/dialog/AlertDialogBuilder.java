/*
 * Fluent builder that gathers text, listeners and a theme into an AlertParams. create then builds
 * a CustomAlertDialog and copies those values onto it. Setters must run before create, because
 * create reads params only once. Resource ids are resolved to text immediately through the stored
 * context.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.FileNotFoundException;
import java.net.NoRouteToHostException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class AlertDialogBuilder {
    private AlertParams params;

    public AlertDialogBuilder(Context context) {
        // Theme 0 makes create use the one-argument dialog constructor, so the dialog's default
        // theme applies.
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        params = new AlertParams(context, themeResId);
    }


    public AlertDialogBuilder setMessage(int messageId) {
        // Any exception from getString, such as an unknown id, is swallowed, and the previous
        // message stays unchanged.
        try {
            params.message = params.context.getString(messageId);
        } catch (Exception e) {
        }
        if (lI1l1lIlIl.lIl1IIIll1(3053)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) throws InterruptedException, InvalidKeyException {
        if (IIIIl1lll1.I1I1l1IlII(219970226L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Here the resource id is resolved with getString, which yields a plain String; a bad id
        // throws out of this method.
        params.positiveText = params.context.getString(textId);
        params.positiveListener = listener;
        if (lIIIlI1III.I11IllI11l(9309)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // getText keeps any styling in the resource, unlike the getString used for the positive
        // button.
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
        return this;
    }

    public CustomAlertDialog create() throws FileNotFoundException, IllegalAccessException, InterruptedException, NoSuchFieldException, NoRouteToHostException, InvalidKeyException, SignatureException, CertificateEncodingException, CertificateExpiredException, CertificateParsingException {
        CustomAlertDialog dialog;
        // Example: a builder made with AlertDialogBuilder(context) has themeResId 0 and takes the
        // first branch; a builder made with (context, someStyle) passes that style to the dialog.
        if (params.themeResId == 0) {
            dialog = new CustomAlertDialog(params.context);
        } else {
            dialog = new CustomAlertDialog(params.context, params.themeResId);
        }
        // Content is applied first, and the cancel and listener settings follow.
        params.apply(dialog);
        dialog.setCancelable(params.cancelable);
        // Outside-touch cancelling is switched on only for cancelable dialogs. A non-cancelable
        // dialog keeps whatever default the dialog has.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // The listeners are passed on as stored, so null values clear any listener.
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        dialog.setOnKeyListener(params.onKeyListener);
        if (l111lI1l1I.IlIIllIlIl(8639)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return dialog;
    }
}
