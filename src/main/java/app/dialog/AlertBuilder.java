package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Builds an AppDialog from AlertParams, as AlertDialog.Builder does. */
public class AlertBuilder {
    private final AlertParams params;
    private final int themeResId;

    public AlertBuilder(Context context) {
        this(context, android.R.style.Theme_Dialog);
    }

    public AlertBuilder(Context context, int themeResId) {
        this.params = new AlertParams(context);
        this.themeResId = themeResId;
    }

    public AlertBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /** The dialog's body text (AlertParams.apply shows subtitle as the message). */
    public AlertBuilder setMessage(CharSequence message) {
        params.subtitle = message;
        return this;
    }

    public AlertBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public AlertBuilder setView(View view) {
        params.customView = view;
        params.viewSpacingSpecified = false;
        return this;
    }

    public AlertBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        params.onCancelListener = listener;
        return this;
    }

    public AlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = text;
        params.negativeButtonListener = listener;
        return this;
    }

    @lombok.SneakyThrows
    public AppDialog create() {
        AppDialog dialog = new AppDialog(params.context, themeResId);
        params.apply(dialog.controller);
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(params.onCancelListener);
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener);
        }
        return dialog;
    }
}
