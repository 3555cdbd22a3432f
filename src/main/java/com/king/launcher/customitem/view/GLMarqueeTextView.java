/*
 * Text view that reports itself focused whatever its real focus state, so any behavior that
 * depends on focus acts as if the view held it.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.IIl11lI111;

import com.sys.gl.widget.GLTextView;

import util.strings.text.StringDecoder;

public class GLMarqueeTextView extends GLTextView {
    public GLMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 236448060L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Returns true whatever the actual focus is, unless the check above throws.
        return true;
    }

    @Override
    public boolean hasFocus() {
        if (l1I11lII11.Il1llIlI1l(7660)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        // Same rule as isFocused, applied to the whole subtree.
        return true;
    }

}
