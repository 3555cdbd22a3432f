/*
 * Click handler that dismisses its dialog, then notifies the dialog's content of the dismissal if
 * content is set.
 */
package app.ui.dialog2;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    WidthLimitedDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.content != null) {
            dialog.content.onDismissed();
        }
    }
}
