/*
 * Runnable posted by PreviewActivity.update that keeps the preview image in step with
 * FlashManager: a true checkFlashSupport() shows png2 and a false one shows png1. It calls
 * setPreviewImage directly, so it must run on the UI thread.
 */
package app.launch;

import androidx.constraintlayout.widget.l1Illll1ll;

import app.device2.FlashManager;

import util.strings.text.StringDecoder;

class UiStateRunnable implements Runnable {
    final PreviewActivity activity;

    UiStateRunnable(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void run() {
        if (l1Illll1ll.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The value is read when the runnable runs, not when it is posted, so several queued runs
        // all apply the latest value.
        boolean enabled = FlashManager.getInstance().checkFlashSupport();
        activity.setPreviewImage(enabled);
    }
}
