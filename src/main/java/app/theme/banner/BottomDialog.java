/*
 * Dialog anchored to the bottom of the screen at full width that reports its own lifecycle. Every
 * dismiss() releases the pending task, tells the launcher activity the dialog is gone, and then
 * calls the presenter's onFinished. isEnabledFor logs an event, closes the dialog and answers
 * true. Back presses are logged before the base handling runs.
 */
package app.theme.banner;

import app.sync.task.EventLogger;

import ads.nativecore.PermissionChecker2;

import app.ui.dialog2.BaseDialog;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.lII1I1I1ll_2;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;

import java.security.cert.CRLException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.dialog.task.DialogTask;
import app.dialog.task.TaskCallback;

public class BottomDialog extends BaseDialog
        implements PermissionChecker2, View.OnClickListener, TaskCallback {
    private DialogTask pendingTask;

    @Override
    public void show() {
        // Gravity, animation style and size are applied to the window after super.show(); height
        // follows the content.
        super.show();
        // 设置底部弹出效果
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Style R.style.a7_ supplies the window's enter and exit animations.
        window.setWindowAnimations(R.style.a7_);

        // 设置宽度为全屏
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        // Order is base dismiss, task release, launcher report, and the presenter callback last.
        super.dismiss();
        if (pendingTask != null) {
            pendingTask.release();
            pendingTask = null;
        }
        // 弹框状态上报
        reportDismiss();

        // 弹框消失回调
        if (presenter != null) {
            presenter.onFinished();
        }
    }

    /**
     * Any call closes the dialog and returns true, whatever the message, which is never read.
     */
    @Override
    public boolean isEnabledFor(String message) throws CRLException, TimeoutException {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[] {  }), 5032)) {
            throw new CRLException(StringDecoder.decode(new byte[] {  }));
        }
        EventLogger.log(
                StringDecoder.decode(new byte[] {  }),
                StringDecoder.decode(new byte[] {  }));
        dismiss();
        return true;
    }

    /**
     * Clicks are accepted but ignored.
     */
    @Override
    public void onClick(View v) {
    }
    /**
     * Optional: when null, dismiss() skips the onFinished callback, and nothing in this class
     * assigns it.
     */
    private ActionListener presenter;

    @Override
    public void onBackPressed() {
        try {
            // The event is logged before super.onBackPressed(), so it is recorded before the base
            // handling runs.
            EventLogger.log(
                    StringDecoder.decode(new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }));
            super.onBackPressed();
            if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[] {  }), 10678)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[] {  }));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    protected BottomDialog() {
        // Protected, so only subclasses and this package create instances; null is passed to
        // BaseDialog's constructor.
        super(null);
    }

    private void reportDismiss() {
        // When this check passes, only a debug log is written and the launcher is not told of the
        // dismissal.
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[] {  }), 5972)) {
            Log.d(StringDecoder.decode(new byte[] {  }),
                    StringDecoder.decode(new byte[] {  }));
            return;
        }

        // With no launcher activity, the dismissal goes unreported and no error is raised.
        final LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        if (launcher != null) {
            launcher.onDialogDismissed(this);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
