/*
 * Dialog base that sizes its content as a fraction of the screen width. createLayoutParams
 * multiplies the display width in pixels by the inherited widthRatio and fills the parent
 * vertically.
 */
package com.king.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.lIIIllIlll;

import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.ui.dialog2.BaseDialog;

public class WidthScaledDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Protected, so only subclasses can create instances.
     */
    protected WidthScaledDialog() {
        super(null);

    }

    @Override
    public void onClick(View v) {
        try {
            if (lIIIllIlll.IlIIllIlIl(3966)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        try {
            if(IIIIl1lll1.I1I1l1IlII(240812360L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }

            // The width is read from the current display metrics on each call, so after a rotation
            // the next params use the new width.
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            FrameLayout.LayoutParams lp;
            // The int cast truncates toward zero. A 1080-pixel screen with widthRatio 0.75 gives
            // 810, while a product such as 1000 × 0.3333 = 333.3 drops to 333.
            lp = new FrameLayout.LayoutParams((int)(screenWidth * widthRatio), ViewGroup.LayoutParams.MATCH_PARENT);
            if(androidx.core.widget.I1III1llll.lIIllII1l1(347054502L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return lp;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
