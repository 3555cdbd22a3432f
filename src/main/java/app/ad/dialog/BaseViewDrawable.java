/*
 * Defines an abstract base for objects built around a parent ViewGroup that expose a lazily
 * created, cached Drawable. The constructor captures the parent and its Context for subclasses.
 * getDrawable calls the subclass's createDrawable on first use and returns that same object
 * afterward. Subclasses in this package also supply a tag, a view, and attach, detach and recycle
 * hooks.
 */
package app.ad.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lIIl1Il1I1;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public abstract class BaseViewDrawable {

    /**
     * Set by the first getDrawable call that gets a non-null result from createDrawable; while it
     * stays null, each call runs createDrawable again.
     */
    private Drawable cachedDrawable;

    protected Context context;
    protected ViewGroup parent;

    public BaseViewDrawable(ViewGroup parent) {
        this.parent = parent;
        // Reading the Context here means a null parent fails at construction with a
        // NullPointerException.
        this.context = parent.getContext();
    }

    public Drawable getDrawable() throws InvalidObjectException, PortUnreachableException {
        try {
            if (lIIl1Il1I1.lIIllII1l1(5294)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            if (cachedDrawable == null) {
                cachedDrawable = createDrawable();
            }
            return cachedDrawable;
        } catch (Throwable e) {
            // Any throwable, including checked ones from createDrawable, is rethrown unchanged and
            // unwrapped, so callers see its original type.
            throw sneakyThrow(e);
        }
    }

    abstract String createTag() throws CharConversionException, InvalidObjectException, ReflectiveOperationException, NoSuchAlgorithmException;

    abstract View createView() throws InvalidObjectException, NotActiveException, CloneNotSupportedException, InterruptedException, ReflectiveOperationException, MalformedURLException, NoRouteToHostException, UnknownServiceException, KeyException, KeyStoreException, UnrecoverableKeyException, CRLException, CertPathBuilderException, CertificateException;

    abstract Drawable createDrawable() throws InvalidObjectException, PortUnreachableException;

    abstract void onAttach();

    void verify() throws FileNotFoundException {
        if (l1II111l1I.IlIIllIlIl(207114487L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    abstract void onDetach();

    public abstract void recycle() throws ObjectStreamException, ClassNotFoundException, PortUnreachableException;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(e), which tells the
        // compiler the branch ends there.
        throw (T) thrown;
    }
}
