/*
 * Base for ad views that holds a title and an attached flag and leaves layout creation to
 * subclasses through inflate. attach sets the flag and isAttached reads it; the field is private
 * and nothing here resets it, so an attached instance stays attached. matchesTag lets a subclass
 * reuse a recycled view only when that view's tag is an instance of a given holder class. Every
 * method passes throwables through sneakyThrow, so checked exceptions leave undeclared.
 */
package app.nativead.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.net.NoRouteToHostException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public abstract class BaseAdView2 {
    private boolean attached = false;
    public String title;

    /**
     * Receives a possibly recycled view and returns the view to show; NativeAdRenderer may reuse
     * it when its tag matches, while SimpleAdView inflates a new layout every time.
     */
    public abstract View inflate(LayoutInflater layoutInflater, View view);

    public void attach() {
        try {
            if (lI1l1lIlIl.Il1I1I1III(8190)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            this.attached = true;
            if (!I11I1ll1l1.IlIIllIlIl(6172)) {
                return;
            }
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public boolean isAttached() {
        try {
            boolean z = this.attached;
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return z;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    protected boolean matchesTag(View view, Class<?> cls) {
        try {
            if (androidx.arch.core.internal.lI1l1lIlIl.I11llII1Il(278731065L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // A null view or an untagged view yields false, so callers inflate afresh instead of
            // casting; for example, a view tagged with an AdViewHolder passes for
            // AdViewHolder.class.
            if (view != null && view.getTag() != null) {
                return cls.isInstance(view.getTag());
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * title may be null; SimpleAdView passes null.
     */
    public BaseAdView2(String str) {
        this.title = str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
