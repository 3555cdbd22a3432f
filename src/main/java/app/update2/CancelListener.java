package app.update2;

import android.content.Context;
import android.content.DialogInterface;

import app.log2.AppLog;

/** The update dialog was cancelled: a forced update (type 1) is offered again; an optional one waits for the next day. */
class CancelListener implements DialogInterface.OnCancelListener {
    private static final String TAG = "UpdateManager";

    final UpdateManager owner;
    final Context context;

    CancelListener(UpdateManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (owner.versionInfo != null && owner.versionInfo.updateType == 1) {
            try {
                owner.showUpdateDialog(context);
            } catch (Exception e) {
                AppLog.logTrace(TAG, String.valueOf(e));
            }
        }
    }
}
