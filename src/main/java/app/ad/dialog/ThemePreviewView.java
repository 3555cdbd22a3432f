/*
 * A view drawable whose behavior goes through a FeedbackPanel. createView inflates layout c0 and
 * binds the panel to the resulting root. bind registers the dialog as the panel's listener, while
 * start and refresh forward to confirm and dismiss. onAttach turns on AppLog and records today
 * only when the current item has type 6000. The drawable comes from a1y and the tag is empty.
 */
package app.ad.dialog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;

import java.net.PortUnreachableException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;

import app.cache.data.CacheEntry;

import util.strings.text.StringDecoder;

public class ThemePreviewView extends BaseViewDrawable implements ItemBinder {
    private CacheEntry currentItem;
    /**
     * One panel per instance, created with the view, and shared by bind, start, refresh and
     * createView.
     */
    private FeedbackPanel controller = new FeedbackPanel();

    protected ThemePreviewView() {
        super(null);
    }

    public void bind(AdDialog dialog) throws PortUnreachableException {
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 6200)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        // After this call the dialog receives the panel's listener callbacks.
        controller.setListener(dialog);
        if (lI1l1lIlIl.l1111ll1lI(7961)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void start() {
        try {
            // Running inside the try lets any throwable, checked ones included, leave start
            // through sneakyThrow unchanged.
            controller.confirm();
            if (l111lI1l1I.I1lIIlIl1l(237116532L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    public void refresh() throws GeneralSecurityException {
        if (I11I1ll1l1.I1I1l1IlII(237340197L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        controller.dismiss();
        if (I1111IlIlI.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    View createView() throws ReflectiveOperationException, UnknownServiceException, KeyStoreException,
            CertificateExpiredException {
        if (l111IlI11l.IlIIllIlIl(1498980086L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // at this point.
        View root = LayoutInflater.from(context).inflate(R.layout.c0, null);
        // The panel is bound to the inflated views first, so initPresenter runs with those views
        // already in place.
        controller.bind(root);
        controller.initPresenter();
        if (l11I11I11l.IlIIllIlIl(2909)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return root;
    }

    @Override
    void onAttach() {
        // The field is read once into a local so the null check and the type check see the same
        // object.
        CacheEntry currentItem = this.currentItem;
        // Because the AppLog flag is static, isEnabled returns true for every caller once this
        // branch has run.
        if (currentItem != null && currentItem.getType() == 6000) {
            AppLog.recordToday();
            AppLog.setEnabled(true);
        }
    }

    @Override
    void onDetach() {
        if (IIll1Illll.IlIll1III1(205423559L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    Drawable createDrawable() {
        // AppCompatResources also resolves vector drawables on older API levels.
        return AppCompatResources.getDrawable(context, R.drawable.a1y);
    }

    @Override
    String createTag() {
        return "";
    }

    @Override
    public void recycle() throws ClassNotFoundException {
        if (androidx.arch.core.internal.lI1l1lIlIl.l1Il1IIIII(192765853L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (lI1l1lIlIl.IlI1I1l111(1436624471L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is with no
        // wrapping or checking.
        throw (T) thrown;
    }
}
