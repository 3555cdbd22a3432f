/*
 * Closes the owning ThemePreviewActivity when the broadcast arrives. First, if the owner has a
 * task id, its state is set to 2 with true in AppConfigStore.
 */
package app.theme.loader;

import app.render.scene.AppConfigStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class ThemeBroadcastReceiver extends BroadcastReceiver {
    final ThemePreviewActivity owner;

    ThemeBroadcastReceiver(ThemePreviewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // When this check is true, the receiver only logs and returns, so the activity is not
        // finished.
        if (l11I11I11l.IlIll11lI1(584567408L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }

        // TextUtils.isEmpty covers both null and empty, so no state is written without a task id.
        if (!TextUtils.isEmpty(owner.taskId)) {
            AppConfigStore.getInstance().setState(owner.taskId, 2, true);
        }

        // Reached with or without a task id.
        owner.finish();
    }
}
