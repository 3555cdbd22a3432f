package app.feedback.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.launcher.light.theme3d.R;

import java.lang.ref.WeakReference;

/**
 * The feedback form's send timeout (message 0, posted 39 s after sending): when no answer came, the progress bar
 * goes, the send button works again and the user is told the sending failed.
 */
class HideAdditionalImageCaptureHandler extends Handler {
    private final WeakReference<FeedbackForm> form;

    HideAdditionalImageCaptureHandler(FeedbackForm form) {
        super(Looper.getMainLooper());
        this.form = new WeakReference<>(form);
    }

    @Override
    public void handleMessage(Message msg) {
        FeedbackForm owner = form.get();
        if (msg.what != 0 || owner == null) {
            return;
        }
        if (owner.progressBar != null) {
            owner.progressBar.setVisibility(View.GONE);
        }
        View submit = owner.findViewById(R.id.l5);
        if (submit != null) {
            submit.setEnabled(true);
        }
        Toast.makeText(owner.getContext(), owner.getContext().getString(R.string.mm), Toast.LENGTH_SHORT).show();
    }
}
