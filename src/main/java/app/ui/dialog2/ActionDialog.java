/*
 * Bottom-anchored dialog with a primary and a secondary action. It is sized to a fraction of the
 * screen width and slides up into place when shown. Clicks on the two action views and the back
 * key become calls on an ActionCallbacks object when one is set. A call to isEnabledFor closes the
 * dialog and unregisters it from the desktop activity.
 */
package app.ui.dialog2;

import ads.nativecore.PermissionChecker2;

import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.NotSerializableException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class ActionDialog extends BaseDialog implements PermissionChecker2, DialogInterface.OnCancelListener,
        View.OnClickListener {
    
    private ActionCallbacks callback;
    private DialogInterface.OnCancelListener cancelListener;
    private View.OnClickListener onClickListener;

    @Override
    public void applyWindowAttributes(WindowManager.LayoutParams attrs) {
        // A 0.2 dim and bottom gravity keep the window at the lower edge of the screen, which is
        // where the slide-in in show ends.
        attrs.dimAmount = 0.2f;
        attrs.gravity = Gravity.BOTTOM;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        // The listener is kept here rather than passed to the superclass, so it runs only through
        // this class's onCancel, which the secondary button calls.
        this.cancelListener = onCancelListener;
        if (IIlII1IIll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public FrameLayout.LayoutParams createContentLayoutParams() {
        // Width is the screen width times widthRatio, truncated to int: 1080 px at a ratio of 0.9
        // gives 972 px. The height fills the parent.
        return new FrameLayout.LayoutParams((int) (DeviceInfo.getScreenWidth() * widthRatio), FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.al8:
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                // Dismissing before the callback means the callback runs with the dialog already
                // closing.
                dismiss();
                if (callback != null) {
                    callback.onPrimaryClick();
                }
                break;
            case R.id.ob:
                // The secondary action counts as a cancel: the stored cancel listener runs first,
                // then the dialog is dismissed, then onSecondaryClick is called.
                onCancel(this);
                dismiss();
                if (callback != null) {
                    callback.onSecondaryClick();
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        if (callback != null) {
            // This is reported before the superclass handles the back key, which cancels a
            // cancelable Dialog.
            callback.onDismissed();
        }
        super.onBackPressed();
        if (l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // The content starts one content height below its final place and slides to zero
            // offset over 300 ms, so a 400 px panel starts 400 px lower.
            TranslateAnimation translate = new TranslateAnimation(0, 0, getContentHeight(), 0);
            translate.setDuration(300);
            getContentView().setAnimation(translate);
            translate.startNow();
            if (lllIlllll1_2.IlIll11lI1(407)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean isEnabledFor(String str) {
        // Closes the dialog and removes it from the desktop activity's listeners, then returns
        // false in every case.
        dismiss();
        DesktopManager.getInstance().getActivity().removeListener(this);
        if (I1I11II1lI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    protected ActionDialog() {
        super(null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
