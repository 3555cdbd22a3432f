/*
 * A row layout holding a toggle, an indicator view and an optional icon, all found by id once
 * inflation finishes. setExpanded shows the indicator and selects the toggle in the same call, so
 * they share one expanded state. setIconVisible shows or hides the icon and picks one of two
 * drawables from its on flag. An integer index, which is -1 until setIndex runs, lets callers tag
 * the row. Any throwable raised inside these methods passes through sneakyThrow unchanged, not
 * wrapped.
 */
package app.launcher.panel;

import app.gl.scene.ToggleGLView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

public class ToggleItemLayout extends GLLinearLayout {
    /**
     * Callers reach it through getToggle, for example to attach their own handlers.
     */
    private ToggleGLView toggle;
    private GLView indicator;
    private GLImageView icon;

    public ToggleItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * -1 marks a row that has not been given an index yet; only setIndex changes it.
     */
    private int index = -1;

    /**
     * The lookups must follow super.onFinishInflate because the child views only exist after it.
     * Any throwable from here is rethrown as it is.
     */
    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        try {
            super.onFinishInflate();
            // Until these lookups run, every field is null, and getToggle returns null.
            toggle = findViewById(R.id.ug);
            indicator = findViewById(R.id.uf);
            icon = findViewById(R.id.a8i);
            if (IIllII1Il1.lIIllII1l1(304934487L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the same instance that setExpanded selects, so a caller's own setSelected calls can
     * make it disagree with the indicator.
     */
    public ToggleGLView getToggle() {
        try {
            ToggleGLView toggle = this.toggle;
            if (l11IIl1l11.Il1llIlI1l(309162998L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return toggle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * INVISIBLE keeps the indicator's space in the layout, so the row does not shift when it
     * toggles. The toggle and indicator are not null-checked, so calling this before inflation
     * throws.
     */
    public void setExpanded(boolean expanded) {
        indicator.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        toggle.setSelected(expanded);
        if (lI1l1lIlIl.l1IlII1Il1(248876869L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5579)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            this.index = index;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the toggle and indicator, the icon is null-checked, so a layout without it is
     * accepted. When hiding, the image stays as it was and the on flag has no effect.
     */
    public void setIconVisible(boolean visible, boolean on) {
        try {
            if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            if (icon != null) {
                icon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                if (visible) {
                    // vq is used when on is true, and vr when it is false.
                    icon.setImageResource(on ? R.drawable.vq : R.drawable.vr);
                }
            }
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
