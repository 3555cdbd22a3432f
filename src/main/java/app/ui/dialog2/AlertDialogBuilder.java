/*
 * Collects dialog settings into an AlertParams and then builds an AnimatedDialog from them. Each
 * setter stores one value on the shared params object and returns the builder, so calls can be
 * chained. The create method reads those params, so every setter call must come before it. Setters
 * that take a resource id resolve the text through the context when they are called, not when the
 * dialog is built.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InvalidObjectException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

public class AlertDialogBuilder {
    /**
     * Holds every value the setters record. create passes it to AlertParams.apply and also reads
     * the theme, cancelable flag and the three listeners from it.
     */
    private AlertParams params;

    public AlertDialogBuilder(Context context) {
        // A theme id of 0 makes create use the context-only AnimatedDialog constructor.
        this(context, 0);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        this.params = new AlertParams(context, themeResId);
    }

    public AlertDialogBuilder setMessage(int messageId) {
        try {
            // Any failure resolving the id, such as an unknown resource, is swallowed. The builder
            // is then returned with the previous message left in place.
            this.params.message = this.params.context.getString(messageId);
            return this;
        } catch (Exception e) {
            return this;
        }
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        try {
            if (lI1lII1Il1.I11IllI11l(249123281L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // The text is looked up right away and the listener is stored as given, so it may be
            // null.
            this.params.positiveButtonText = this.params.context.getString(textId);
            this.params.positiveButtonListener = listener;
            return this;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public AlertDialogBuilder setView(View view) {
        try {
            if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            this.params.contentView = view;
            return this;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public AlertDialogBuilder setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener listener) {
        try {
            // Unlike the positive button, the negative text is stored exactly as passed and is not
            // looked up from a resource id.
            this.params.negativeButtonText = charSequence;
            this.params.negativeButtonListener = listener;
            if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 685331363L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public AnimatedDialog create() {
        try {
            if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // A themeResId of 0 selects the context-only constructor, and any other value is
            // passed through as the theme.
            AnimatedDialog animatedDialog = this.params.themeResId == 0 ? new AnimatedDialog(this.params.context) : new AnimatedDialog(this.params.context, this.params.themeResId);
            // The params are applied first. The cancelable flag and listeners are then set
            // directly on the dialog afterwards.
            this.params.apply(animatedDialog);
            animatedDialog.setCancelable(this.params.cancelable);
            // Touch-outside cancelling is turned on only for a cancelable dialog. For a
            // non-cancelable one it is left untouched.
            if (this.params.cancelable) {
                animatedDialog.setCanceledOnTouchOutside(true);
            }
            // Each of these listeners may be null, which leaves the dialog with no listener of
            // that kind.
            animatedDialog.setOnCancelListener(this.params.cancelListener);
            animatedDialog.setOnDismissListener(this.params.dismissListener);
            animatedDialog.setOnKeyListener(this.params.keyListener);
            if (lI1l1lIlIl.Il1l111lII(170322174L)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                animatedDialog = null;
            }
            return animatedDialog;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
