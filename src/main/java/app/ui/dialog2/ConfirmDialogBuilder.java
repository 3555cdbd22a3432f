package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Builds the app's confirm pop-up ({@link AnimatedPopup}) step by step. */
public class ConfirmDialogBuilder {

    private final DialogParams params;

    public ConfirmDialogBuilder(Context context) {
        this(context, 0);
    }

    public ConfirmDialogBuilder(Context context, int themeResId) {
        this.params = new DialogParams(context, themeResId);
    }

    public ConfirmDialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public ConfirmDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public ConfirmDialogBuilder setTitle(Context context, CharSequence title) {
        params.title = title;
        return this;
    }

    public ConfirmDialogBuilder setMessage(int messageId) {
        params.message = params.context.getText(messageId);
        return this;
    }

    public ConfirmDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    /** The pop-up's text: its message. */
    public ConfirmDialogBuilder setText(int textId) {
        return setMessage(textId);
    }

    /** A view shown below the message. */
    public ConfirmDialogBuilder setView(View view) {
        params.footerView = view;
        return this;
    }

    /** The pop-up's body: a view shown under the title in place of a message. */
    public ConfirmDialogBuilder setContentView(View view) {
        params.footerView = view;
        return this;
    }

    /** The colour (a colour resource) of the positive button's text. */
    public ConfirmDialogBuilder setColor(int colorResId) {
        params.positiveTextColor = params.context.getResources().getColor(colorResId);
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(params.context.getText(textId), listener);
    }

    public ConfirmDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(params.context.getText(textId), listener);
    }

    public ConfirmDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public ConfirmDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        params.cancelListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        params.dismissListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
        params.keyListener = listener;
        return this;
    }

    public AnimatedPopup create() {
        return create(0);
    }

    /** The pop-up, reported under the given dialog id. */
    public AnimatedPopup create(int dialogId) {
        AnimatedPopup popup = new AnimatedPopup(params.context, params.themeResId, dialogId);
        params.apply(popup);
        popup.setCancelable(params.cancelable);
        if (params.cancelable) {
            popup.setCanceledOnTouchOutside(true);
        }
        popup.setOnCancelListener(params.cancelListener);
        popup.setOnDismissListener(params.dismissListener);
        popup.setOnKeyListener(params.keyListener);
        return popup;
    }

    /** Makes the pop-up (reported under the given dialog id), shows it and hands it back. */
    public AnimatedPopup show(int dialogId) {
        AnimatedPopup popup = create(dialogId);
        popup.show();
        return popup;
    }

    public AnimatedPopup build() {
        return create();
    }
}
