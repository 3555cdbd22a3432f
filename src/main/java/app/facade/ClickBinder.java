/*
 * ViewHost that names layout R.layout.jt through getCode. When attach receives a view, it sets the
 * held click listener on that view's R.id.ck child. The listener is kept only through a
 * WeakReference, so this binder does not keep the listener alive.
 */
package app.facade;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.lI1l1lIlIl;

import com.launcher.light.theme3d.R;

import java.lang.ref.WeakReference;
import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

import ui.host.ViewHost;

final class ClickBinder implements ViewHost {
    private final WeakReference<View.OnClickListener> listenerRef;

    @Override // ui.host.ViewHost
    public ViewGroup getContainer() {
        // Always returns null, so this host supplies no container of its own.
        return null;
    }

    ClickBinder(View.OnClickListener onClickListener) {
        this.listenerRef = new WeakReference<>(onClickListener);
    }

    @Override // ui.host.ViewHost
    public void attach(View view) {
        try {
            View findViewById = view.findViewById(R.id.ck);
            View.OnClickListener onClickListener = this.listenerRef.get();
            // Nothing is set when the view has no R.id.ck child, or when the listener was null or
            // has been garbage collected.
            if (findViewById != null && onClickListener != null) {
                findViewById.setOnClickListener(onClickListener);
            }
            if (lI1l1lIlIl.l1IllII11I(1779)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // ui.host.ViewHost
    public int getCode() {
        return R.layout.jt;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
