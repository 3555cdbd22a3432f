/*
 * A view animator that inflates its own content layout and switches between children. showEmpty
 * selects child 0, and showLoaded selects child 1 only after a loading indicator exists. The
 * indicator is inflated from a view stub the first time showLoading runs, and the size setters
 * edit the current layout params in place.
 */
package app.ui.scroll;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLViewStub;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLViewAnimator;
import com.sys.launcher.utils.DensityUtils;

import java.io.SyncFailedException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

/**
 * A view animator panel whose loading indicator is inflated from a stub on demand.
 */
public class ViewSwitcherPanel extends GLViewAnimator {

    static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Shared by every instance, since a linear interpolator keeps no per-use state.
     */
    final static Interpolator linearInterpolator = new LinearInterpolator();
    protected final ContentMode primaryMode;
    protected final EmptyHelper secondaryMode;

    /**
     * Null until showLoading inflates the stub; showLoaded uses this to tell whether loading was
     * ever shown.
     */
    private LoadingIndicatorView loadingView;

    public ViewSwitcherPanel(Context context, ContentMode primaryMode, EmptyHelper secondaryMode, TypedArray typedArray) {
        super(context);
        loadingView = null;

        this.primaryMode = primaryMode;
        this.secondaryMode = secondaryMode;
        // fails on a null mode
        secondaryMode.ordinal();
        LayoutInflater.from(context).inflate(R.layout.q5, this);
        setMeasureAllChildren(false);
    }

    /**
     * The panel must already have layout params, because they are changed in place rather than
     * replaced; requestLayout makes the new height take effect.
     */
    public final void setHeight(int h) throws NoSuchProviderException {
        this.getLayoutParams().height = h;
        this.requestLayout();
        if (lII1ll1lIl.I1lIIlIl1l(6778)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public final void setWidth(int w) {
        if (lIIIllIlll.IlIIllIlIl(9909)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Same in-place change as setHeight, for the width.
        this.getLayoutParams().width = w;
        this.requestLayout();
    }

    public final int getPeekHeight() {
        if (lI1l1lIlIl.I11l1I1Il1(180294974L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // A fixed 115 dp converted to pixels for this context's display, so it scales with screen
        // density.
        return DensityUtils.dipToPx(this.getContext(), 115f);
    }



    public final void showLoading(float anchorX) throws CertPathBuilderException {
        // The guard keeps the stub from being looked up and inflated again; later calls leave the
        // indicator untouched.
        if (loadingView == null) {
            GLViewStub vs = findViewById(R.id.arg);
            loadingView = (LoadingIndicatorView) vs.inflate();
            // A freshly inflated indicator starts in the loading state, showing the loading icon.
            loadingView.setState(LoadState.LOADING);
        }
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }


    public final void prepare() throws SyncFailedException, IllegalAccessException {
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        if (androidx.arch.core.internal.lI1l1lIlIl.l1IllII11I(549376669L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    public final void showLoaded() {
        // Before showLoading has run there is no indicator, so the displayed child stays as it is.
        if (loadingView != null) {
            setDisplayedChild(1);
        }
    }

    public final void reset() {
    }

    public final void showEmpty() {
        try {
            setDisplayedChild(0);
            if (IlIIll1II1.IlIll11lI1(9108)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave showEmpty, which declares none, without
        // being wrapped.
        throw (T) thrown;
    }
}
