package app.launch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local broadcast receiver of the preview screen: a broadcast to it closes the preview
 * (turning the flash on first when the preview was waiting for it).
 */
class PreviewReceiver extends BroadcastReceiver {
    final PreviewActivity activity;

    PreviewReceiver(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finishSafely();
    }
}
