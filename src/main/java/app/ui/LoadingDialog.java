/*
 * Shows a modal loading dialog over a dimmed background that touches outside and the back key
 * cannot close, with a LoadingIndicator centered in a vertical LinearLayout. The constructor sets
 * up the window and builds the content once. show() starts the indicator after the dialog is
 * displayed. dismissDialog() stops the indicator after dismissing, while dismiss() only closes the
 * dialog and leaves the indicator running.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.llIIl1IIII;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class LoadingDialog extends Dialog {
    private LoadingIndicator indicator;
    private LinearLayout container;

    public LoadingDialog(Context context) {
        // Falls back to the app's R.style.ls theme when no theme is given.
        this(context, R.style.ls);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // Setting dimAmount alone has no effect unless FLAG_DIM_BEHIND is also added to the
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.6f;// 背景色的深浅程度
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Both flags are off, so only code can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        buildContent();
    }

    private void buildContent() {
        indicator = new LoadingIndicator(this, getContext());
        // The indicator is sized to the intrinsic width of this drawable
        Drawable loadingBg = getContext().getResources().getDrawable(R.drawable.ad8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);

        container.setGravity(Gravity.CENTER);
        // Width and height both use the drawable's intrinsic width, giving a square slot for the
        // indicator.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(loadingBg.getIntrinsicWidth(),
                loadingBg.getIntrinsicWidth());
        container.addView(indicator, params2);
        setContentView(container, params);
    }

    @Override
    public void show() {
        // A failing show() is swallowed, and the indicator is still started afterward.
        try {
            super.show();
        } catch (Exception ignored) {
        }

        if (indicator != null) {
            indicator.start();
        }

        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7435)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

    }

    @Override
    public void dismiss() {
        if (l1lIl1IIII.Il1llIlI1l(3628)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Exceptions from super.dismiss() are swallowed, so calling it twice or on a hidden dialog
        // does nothing.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    public void dismissDialog() {
        if (lII1ll1lIl.I1lIIlIl1l(9560)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        try {
            super.dismiss();
        } catch (Exception ignored) {
        } finally {
            // The finally block stops the indicator even when super.dismiss() throws.
            if (indicator != null) {
                indicator.stop();
            }
        }

        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5013)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
