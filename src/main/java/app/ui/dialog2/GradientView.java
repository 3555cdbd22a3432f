/*
 * GL-backed view whose background is a linear gradient drawable. Each constructor builds the
 * drawable and applies it at once.
 */
package app.ui.dialog2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.sys.gl.graphics.drawable.LinearGradientDrawable;
import com.sys.gl.view.GLView;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class GradientView extends GLView {
    private LinearGradientDrawable gradientDrawable;

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.gradientDrawable = new LinearGradientDrawable(0x99FFFFFF, 0xFFFFFF, 0x99FFFFFF);
        // The drawable must exist before applyBackground runs, because that method installs it as
        // the background.
        applyBackground();
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gradientDrawable = new LinearGradientDrawable(0x99FFFFFF, 0xFFFFFF, 0x99FFFFFF);
        applyBackground();
    }

    private void applyBackground() {
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // Installs the drawable instance created in the constructor. Replacing gradientDrawable
        // later will not update the background unless this method runs again.
        setBackground(this.gradientDrawable);
        if (lI1l1lIlIl.IIl1lI1IIl(432964995L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
