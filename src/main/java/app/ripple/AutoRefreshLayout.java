/*
 * Inflates a layout holding a RippleView, sets it up as a single, non-touchable animation, and
 * posts a RefreshRunnable 200 ms after each scheduling call. Scheduling runs once during
 * construction and again in onAttachedToWindow. During construction the view is not yet attached,
 * so getHandler() returns null and nothing is posted; the attach callback does the real posting.
 * onDetachedFromWindow removes the pending task so it cannot run after the view leaves its window.
 * Throwables from onFinishInflate are rethrown unchanged through sneakyThrow, even checked ones.
 */
package app.ripple;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLRelativeLayout;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class AutoRefreshLayout extends GLRelativeLayout {
    /**
     * Holds the most recently created runnable. Each scheduleRefresh call replaces it, so
     * onDetachedFromWindow can only remove the latest instance.
     */
    private Runnable refreshTask;
    /**
     * Package-private reference to the inflated ripple view, assigned once in initViews right
     * after inflation.
     */
    RippleView spinner;

    public AutoRefreshLayout(Context context, AttributeSet attrs) throws UnsupportedEncodingException {
        this(context, attrs, 0);
    }

    public AutoRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) throws UnsupportedEncodingException {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() throws UnsupportedEncodingException {
        if (l1Illll1ll.I11IllI11l(168111253L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // Passing this as the root attaches the inflated children to this layout, so the
        // findViewById call that follows can find the ripple view.
        LayoutInflater.from(this.getContext()).inflate(R.layout.jf, this);
        this.spinner = this.findViewById(R.id.avo);
        // All four settings are applied before scheduleRefresh, so any posted runnable sees the
        // configured delay, repeat, touch and frame step values.
        this.spinner.setDelay(800L);
        this.spinner.setRepeat(false);
        this.spinner.setTouchEnabled(false);
        this.spinner.setFrameStep(5);
        this.scheduleRefresh();
        if (lllIlllll1_2.IlIll11lI1(4712)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void scheduleRefresh() {
        if (I11IIlIll1.I1lIIlIl1l(1354847387L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // A new runnable is created on every call, including calls where no handler exists and
        // nothing gets posted.
        this.refreshTask = new RefreshRunnable(this);
        Handler handler = this.getHandler();

        // When the view is detached there is no handler, so the task is simply dropped; the next
        // attach schedules it again.
        if (handler != null) {
            handler.postDelayed(this.refreshTask, 200L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts the refresh on every attach, because the call made during construction had no
        // handler to post to.
        this.scheduleRefresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler handler = this.getHandler();
        Runnable runnable = this.refreshTask;

        // Both values are checked: the task may never have been created, and the handler may be
        // absent.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        // Any Throwable, checked or unchecked, from the super call or from the check below is
        // passed to sneakyThrow unchanged.
        try {
            super.onFinishInflate();
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10041)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is while the
     * compiler treats it as unchecked. The method never returns; callers write throw
     * sneakyThrow(...) so flow analysis sees the throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
