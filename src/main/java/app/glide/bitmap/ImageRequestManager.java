/*
 * Supplies typed image request builders by routing each of the base manager's request factory
 * methods through a matching typed method that calls the base implementation and casts its result
 * to GenericRequestBuilder. Bitmap, drawable, string and resource-id requests reuse the base
 * builders, while requestFor builds a fresh GenericRequestBuilder from the shared loader and
 * context. Before or after building, each method runs a static check that can throw or, for bitmap
 * requests, log and return null. setOptions makes sure the base class always receives options
 * wrapped in a BitmapRequestBuilder. A private helper lets checked exceptions escape methods whose
 * signatures do not declare them.
 */
package app.glide.bitmap;

import app.loader.core.BaseRequestManager;
import app.loader.core.BaseRequestBuilder;
import app.loader.core.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;

import app.glide.manager.RequestTreeNode;
import app.glide.manager.RequestLifecycle;

import util.strings.text.StringDecoder;

import app.request.options.AddressInfo;

/**
 * Holds no state of its own; the loader, context and lifecycle objects passed to the constructor
 * are kept by the base class.
 */
public class ImageRequestManager extends BaseRequestManager {

    public ImageRequestManager(ImageLoader imageLoader, RequestTreeNode treeNode, RequestLifecycle lifecycle,
                               Context context) {
        super(imageLoader, treeNode, lifecycle, context);
    }

    /**
     * Builds a new builder for any resource class without going through the base manager, passing
     * this manager in as the builder's owner.
     */
    public <ResourceType> GenericRequestBuilder<ResourceType> newRequest(Class<ResourceType> resourceClass)
            throws InterruptedIOException {
        GenericRequestBuilder<ResourceType> builder =
                new GenericRequestBuilder<>(this.imageLoader, this, resourceClass, this.context);
        if (lI1l1lIlIl.l1Ill1lll1(216031105L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return builder;
    }

    public GenericRequestBuilder<Bitmap> buildBitmapRequest() {
        // Calls the base bitmapRequest directly, because calling this.bitmapRequest would land
        // back here and recurse forever; the cast assumes the base returns a
        // GenericRequestBuilder.
        GenericRequestBuilder<Bitmap> builder = (GenericRequestBuilder<Bitmap>) super.bitmapRequest();
        // When this check passes, a warning is logged and null is returned instead of a builder,
        // so callers of bitmapRequest must handle null.
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 9035)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            builder = null;
        }
        return builder;
    }

    public GenericRequestBuilder<Drawable> buildDrawableRequest() {
        // Uses super for the same reason as the bitmap case, since drawableRequest is overridden
        // to call this method.
        GenericRequestBuilder<Drawable> builder = (GenericRequestBuilder<Drawable>) super.drawableRequest();
        if (IIIIl1lll1.III11I1II1(9235)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return builder;
    }

    public GenericRequestBuilder<Drawable> buildDrawableFromString(final String model) {
        // The model string goes to the base fromString unchanged; no null or empty check is made
        // here.
        GenericRequestBuilder<Drawable> builder = (GenericRequestBuilder<Drawable>) super.fromString(model);
        if (lIIl1Il1I1.IlIll11lI1(643045492L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return builder;
    }

    public GenericRequestBuilder<Drawable> buildDrawableFromId(Integer model)
            throws EOFException, NoSuchProviderException {
        // This check runs before any builder is made, so a throw here leaves no builder
        // half-built.
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        GenericRequestBuilder<Drawable> builder = (GenericRequestBuilder<Drawable>) super.fromResourceId(model);
        if (l111I11ll1.lIIllII1l1(349395279L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return builder;
    }

    @Override
    protected void setOptions(AddressInfo options) {
        try {
            if (lII1I1I1ll_2.lIIllII1l1(2036)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // Options that are already a BitmapRequestBuilder are passed through; anything else,
            // null included, is copied into a new BitmapRequestBuilder with applyOptions.
            if (options instanceof BitmapRequestBuilder) {
                super.setOptions(options);
            } else {
                super.setOptions(new BitmapRequestBuilder().applyOptions(options));
            }
        } catch (Throwable thrown) {
            // The catch also takes failures from super.setOptions and rethrows them unchanged,
            // including checked ones.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public BaseRequestBuilder fromResourceId(Integer resourceId) throws EOFException, NoSuchProviderException {
        if (lIIlI1ll1I.lIIllII1l1(9113)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        // Goes through buildDrawableFromId, which calls the base fromResourceId, so this override
        // never calls itself.
        return this.buildDrawableFromId(resourceId);
    }

    @Override
    public BaseRequestBuilder fromString(String string) {
        try {
            if (I11I1ll1l1.I1lIIlIl1l(636308382L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // Builds before the second check, so a throw there discards a builder that was already
            // made.
            GenericRequestBuilder<Drawable> builder = this.buildDrawableFromString(string);
            if (I11I1I1lI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1062304947L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return builder;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public BaseRequestBuilder drawableRequest() {
        if (l111IlI11l.III11I1II1(StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return this.buildDrawableRequest();
    }

    @Override
    public BaseRequestBuilder bitmapRequest() {
        GenericRequestBuilder<Bitmap> builder = this.buildBitmapRequest();
        if (I1111IlIlI.lIIllII1l1(6618)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return builder;
    }

    @Override
    public BaseRequestBuilder requestFor(Class resourceClass) {
        try {
            if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    648729872L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // Uses the raw type because requestFor takes a raw Class; the InterruptedIOException
            // that newRequest declares is rethrown by the catch below without wrapping.
            GenericRequestBuilder builder = this.newRequest(resourceClass);
            if (llIll1I1I1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 355531207L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return builder;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased and not checked at runtime, so the original throwable propagates as
        // is; callers write "throw" before the call so the compiler treats the statement as never
        // completing.
        throw (T) thrown;
    }
}
