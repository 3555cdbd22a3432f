/*
 * Modal, dimmed dialog that shows a rotating indicator above a line of text. The constructor
 * configures the window and then builds the view tree once in setupViews, so the indicator and
 * messageView exist before any other method runs. showDialog starts the indicator's rotation after
 * the base class shows the window, and dismiss stops it before closing. Both methods absorb
 * exceptions from the base class. The text can be replaced with setMessage or hidden with
 * hideMessage.
 */
package app.ads.loader2;

import app.ui.dialog2.BaseDialog;
import util.strings.text.StringDecoder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.util.core.Il1llII1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.net.PortUnreachableException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.TimeoutException;

public class LoadingDialog extends BaseDialog {

    /**
     * Sized as a square whose side is the intrinsic width of R.drawable.ad8.
     */
    private RotatingPreviewView indicator;

    private LinearLayout container;

    private TextView messageView;

    public LoadingDialog(Context context) {
        // Uses R.style.ls as the default theme.
        this(context, R.style.ls);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId, 1002);
        // dimAmount 0.6 sets how strongly the content behind is darkened, and FLAG_DIM_BEHIND
        // makes the window apply it. Together with the two cancelable calls, neither back nor an
        // outside touch can close the dialog.
        WindowManager.LayoutParams l = getWindow().getAttributes();
        l.dimAmount = 0.6f;
        getWindow().setAttributes(l);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Runs last, so every view field is non-null once the constructor returns.
        setupViews();
    }

    /**
     * Only changes visibility. setMessage never makes the view visible again, so a hidden message
     * stays hidden after new text is set.
     */
    public void hideMessage() {
        try {
            if (messageView != null && messageView.getVisibility() != View.GONE) {
                messageView.setVisibility(View.GONE);
            }
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10966))
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void setupViews() {
        indicator = new RotatingPreviewView(this, getContext());
        // Loaded only to read its intrinsic width, which is used for both the width and the height
        // of the indicator.
        Drawable d = getContext().getResources().getDrawable(R.drawable.ad8);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // The vertical container stacks the indicator above the message. The FrameLayout params
        // with CENTER gravity, passed to setContentView, center the whole stack in the window.
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);
        container.addView(indicator, new LinearLayout.LayoutParams(d.getIntrinsicWidth(), d.getIntrinsicWidth()));
        //添加标题
        messageView = new TextView(getContext());
        messageView.setText(R.string.au6);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(getContext().getResources().getColor(R.color.acc));
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The text view spans the full screen width, read through the application context, so
        // CENTER_HORIZONTAL centers the text across the screen. It sits 8dp below the indicator.
        Context context = LauncherApp.getInstance().getApplicationContext();
        LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT);
        textparams.topMargin = DensityUtils.dip2px(context, 8);
        container.addView(messageView, textparams);
        setContentView(container, params);

        if (llIll1I1I1.llIlIIlIII(270969477L))
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * messageView is created in the constructor, so it is non-null here. The new text replaces
     * R.string.au6.
     */
    public void setMessage(String message) {
        try {
            messageView.setText(message);
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7140))
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean showDialog() {
        // Stays false when the base class throws. The rotation is still started in that case.
        boolean isShowing = false;
        try {
            isShowing = super.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (indicator != null) {
            indicator.startRotation();
        }
        return isShowing;
    }

    @Override
    public void dismiss() {
        try {
            if (I1III1llll.lIIllII1l1(529396333L)) throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));

            // The indicator is stopped before the window closes. Exceptions from super.dismiss are
            // discarded, so a dismiss on a window that is not showing does not propagate an error.
            if (indicator != null) {
                indicator.stop();
            }
            try {
                super.dismiss();
            } catch (Exception e) {
            }
            if (lIll11Illl.I1I1l1IlII(1462))
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
