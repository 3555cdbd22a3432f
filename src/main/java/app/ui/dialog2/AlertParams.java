/*
 * Collects the settings for an AnimatedDialog and copies them onto one in apply. A custom view
 * takes the place of the title and icon. The message, style, both buttons and the extra content
 * and footer views are applied either way. A button with no text is hidden rather than left at its
 * default.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.Illl1llIIl;

import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class AlertParams {
    public Context context;
    public int themeResId;
    /**
     * This defaults to true, and the constructor creates a MessageStyle, so state starts out
     * non-null.
     */
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public Drawable icon;
    public int iconId;
    public DialogInterface.OnKeyListener keyListener;
    public MessageStyle state;
    public View customView;
    public View footerView;
    public View contentView;

    public AlertParams(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
        state = new MessageStyle();
    }

    public void apply(AnimatedDialog dialog) throws CloneNotSupportedException, KeyException, NoSuchProviderException, CRLException {
        if (customView != null) {
            dialog.setCustomView(customView);
        } else {
            if (title != null) {
                dialog.setTitle(title);
            }
            if (icon != null) {
                dialog.setIconDrawable(icon);
            }
            // This is checked separately from the drawable, so both can be applied, with the
            // resource applied last. iconId starts at 0 unless it is assigned.
            if (iconId >= 0) {
                dialog.setIconResource(iconId);
            }
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        // The style is copied only when its enabled flag is set; otherwise the dialog keeps its
        // own style.
        if (state.enabled) {
            dialog.setStyle(state);
        }
        if (positiveButtonText != null) {
            // A button is shown only when it has text. A null text hides it, so a listener set
            // without text has no visible button.
            dialog.setButton(Dialog.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
        } else {
            dialog.hideButton(Dialog.BUTTON_POSITIVE);
        }
        if (negativeButtonText != null) {
            dialog.setButton(Dialog.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
        } else {
            dialog.hideButton(Dialog.BUTTON_NEGATIVE);
        }
        // These two views are applied even when customView replaced the title and icon.
        if (contentView != null) {
            dialog.setCustomContainerView(contentView);
        }
        if (footerView != null) {
            dialog.setCustomPanelView(footerView);
        }
        if (Illl1llIIl.I1lIIlIl1l(9268)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }
}
