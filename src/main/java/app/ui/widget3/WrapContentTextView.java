/*
 * TextView that measures normally, then narrows its measured width to its widest laid-out line
 * plus the left and right compound padding, keeping the measured height. This removes the spare
 * space a TextView keeps when wrapped multi-line text is measured at the full available width.
 */
package app.ui.widget3;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.l1I1l11111_2;

import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class WrapContentTextView extends TextView {
    public WrapContentTextView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    public WrapContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (l1I1l11111_2.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 178685360L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            // The standard measurement must run first, because it builds the Layout that the
            // narrowing step reads.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Layout layout = getLayout();
            // If there is no layout, the width from super.onMeasure is kept. Example: lines of
            // 180.4 and 212.7 px with 8 px padding on each side give ceil(212.7) + 16 = 229 px.
            if (layout != null) {
                // shrink the width to the widest laid-out line
                setMeasuredDimension((int) Math.ceil(getMaxLineWidth(layout)) + getCompoundPaddingLeft() + getCompoundPaddingRight(),
                        getMeasuredHeight());
            }
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 7073)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Scans every line of the layout and keeps the largest width. The narrowed width can therefore
     * never be wider than the longest line needs.
     */
    private float getMaxLineWidth(Layout layout) throws UnrecoverableKeyException, BrokenBarrierException {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 256824380L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        int lineCount = layout.getLineCount();
        // Starting at zero means a layout with no lines yields 0, leaving only the padding as the
        // width.
        float maxWidth = 0.0F;
        for (int i = 0; i < lineCount; i++) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i);
            }
        }
        if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 1362)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return maxWidth;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
