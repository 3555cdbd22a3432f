/*
 * Handles a click by setting a flag on the shared AppSettings instance, dismissing the owner
 * activity's dialog, putting the optional BarConfig into mode 0, refreshing the activity and
 * posting the activity's clear task to BackgroundExecutor. It then hides and resets the spinner,
 * unchecks all four check boxes, empties the text field and sets the activity's status. The
 * activity and views are captured once at construction and reused on every click. A throwable
 * raised by any step is rethrown unchanged through sneakyThrow.
 */
package com.selderex.ui.msgdistrub;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.EOFException;
import java.net.SocketTimeoutException;

import app.dialog.AppSettings;
import com.sys.launcher.utils.BackgroundExecutor;
import util.strings.text.StringDecoder;
import ui.statusbar.BarConfig;

/**
 * Closes the dialog and resets the spinner, check boxes and input field.
 */
class ClearSettingsClickListener implements View.OnClickListener {

    /**
     * Activity whose dialog and spinner are reached through static accessors, and whose status is
     * set the same way.
     */
    final NotificationDisturbActivity owner;
    /**
     * May be null; its mode is reset only when it is present.
     */
    final BarConfig callback;
    final CheckBox firstCheckBoxex;
    final CheckBox secondCheckBoxex;
    final CheckBox thirdCheckBoxex;
    final CheckBox fourthCheckBoxex;

    /**
     * Emptied on each click, after the check boxes.
     */
    final EditText inputText;

    ClearSettingsClickListener(NotificationDisturbActivity owner,
                               BarConfig callback, CheckBox firstCheckBoxex, CheckBox secondCheckBoxex, CheckBox thirdCheckBoxex, CheckBox fourthCheckBoxex, EditText inputText) {
        this.owner = owner;
        this.callback = callback;
        this.firstCheckBoxex = firstCheckBoxex;
        this.secondCheckBoxex = secondCheckBoxex;
        this.thirdCheckBoxex = thirdCheckBoxex;
        this.fourthCheckBoxex = fourthCheckBoxex;
        this.inputText = inputText;
    }

    @Override
    public void onClick(View view) {
        try {
            // When this check is true, the click throws before any setting or view is changed.
            if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // The flag is set first, so it stays set even if a later step throws.
            AppSettings.getInstance().setSecondFlag(true);
            // No null check is made on the dialog returned by the accessor.
            NotificationDisturbActivity.getDialog(owner).dismiss();
            if (callback != null) {
                callback.setMode(0);
            }
            // Refresh runs after the settings flag and the callback mode have been updated.
            owner.refresh();
            // The clear task runs in the background; the view resets below do not wait for it to
            // finish.
            BackgroundExecutor.post(NotificationDisturbActivity.getClearTask());
            // The spinner is hidden, disabled and moved back to its first item.
            NotificationDisturbActivity.getSpinner(owner).setVisibility(View.GONE);
            NotificationDisturbActivity.getSpinner(owner).setEnabled(false);
            NotificationDisturbActivity.getSpinner(owner).setSelection(0);

            firstCheckBoxex.setChecked(false);
            secondCheckBoxex.setChecked(false);
            thirdCheckBoxex.setChecked(false);
            fourthCheckBoxex.setChecked(false);

            inputText.setText(null);

            // The status is set only after every view has been reset.
            NotificationDisturbActivity.setStatus(owner, (byte) 0xc);
            // This check runs after all resets, so a throw here leaves them in place.
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // onClick declares no checked exceptions, so sneakyThrow lets a checked EOFException
            // or SocketTimeoutException leave the method as it is.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is unchecked and erased at run time, so the original throwable object is
        // thrown.
        throw (T) t;
    }
}
