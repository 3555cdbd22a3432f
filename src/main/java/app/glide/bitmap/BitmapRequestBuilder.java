/*
 * Narrows the return type of the option setters inherited from AddressInfo, so chained calls keep
 * this class. Each public override forwards to a matching apply method, which calls the superclass
 * version and casts what it returns back to BitmapRequestBuilder. The overrides keep BaseOptions
 * as their return type to match the inherited signatures, while the apply methods expose the
 * narrowed type to direct callers. Several methods consult a static check before or after
 * delegating and throw when it returns true. Many bodies sit in try blocks whose catch hands any
 * throwable to rethrow, which throws it again unchanged.
 */
package app.glide.bitmap;

import app.request.fallback.FallbackSource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.RejectedExecutionException;

import app.request.thumbnail.ThumbnailSource;

import util.strings.text.StringDecoder;

import app.request.options.AddressInfo;
import app.request.options.BaseOptions;

import app.request.params.OptionKey;
import app.request.params.OptionBundle;
import app.request.params.RequestSignature;
import app.request.params.Transition;

import util.pool.PlaceholderSource;

/**
 * Request options whose setters return this class instead of the base type.
 */
public final class BitmapRequestBuilder extends AddressInfo implements Cloneable {

    /**
     * Forwards the bundle to applyOptions, which runs the superclass apply and casts the result.
     */
    @Override
    public BaseOptions apply(OptionBundle options) {
        // The check runs before delegation, so when it returns true the bundle is never passed on.
        if (I11IIlIll1.I1lIIlIl1l(1148924724L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return applyOptions(options);
    }

    @Override
    public BaseOptions transition(Transition transition) {
        return applyTransition(transition);
    }

    /**
     * The copy comes from cloneBitmapRequest, which uses the superclass cloneRequest; this class
     * never calls Object.clone directly.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            BitmapRequestBuilder result = cloneBitmapRequest();
            if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Produces the same copy as clone but typed as BaseOptions, so callers holding the base type
     * need not handle CloneNotSupportedException.
     */
    @Override
    public BaseOptions cloneRequest() {
        try {
            // The check comes first, so when it returns true no copy is made.
            if (l1Illll1ll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 365642848L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return cloneBitmapRequest();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The flag is applied first and the check runs afterwards; a thrown IndexOutOfBoundsException
     * then replaces the returned builder.
     */
    @Override
    public BaseOptions booleanOption(boolean z) {
        BitmapRequestBuilder result = applyBoolean(z);
        if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    @Override
    public BaseOptions useUnlimitedSourceGeneratorsPool(boolean z) {
        return applyUnlimitedPool(z);
    }

    /**
     * NoClassDefFoundError is an Error and so unchecked, which is why this delegation needs no try
     * block and no call to rethrow.
     */
    @Override
    public BaseOptions fallback(FallbackSource source) {
        BitmapRequestBuilder result = applyFallback(source);
        if (Illl1llIIl.I1lIIlIl1l(9003)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    @Override
    public BaseOptions optionsCopy() {
        try {
            // InstantiationException is checked; the surrounding try and rethrow let it escape a
            // method that declares no exceptions.
            if (I1III1llll.lIIllII1l1(186361401L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return applyOptionsCopy();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The priority int is passed on unchanged; this class enforces no range on it.
     */
    @Override
    public BaseOptions priority(int i) {
        if (lI1l1lIlIl.IlIIllll1l(7024)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return applyPriority(i);
    }

    @Override
    public BaseOptions signature(RequestSignature signature) {
        if (lllIlllll1_2.III11I1II1(193869191L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return applySignature(signature);
    }

    @Override
    public BaseOptions thumbnailRequest(BaseOptions request) {
        try {
            BitmapRequestBuilder result = applyThumbnailRequest(request);
            if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 937860278L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both dimensions go through unchanged and in the same order; applyOverride performs the cast.
     */
    @Override
    public BaseOptions override(int first, int second) {
        try {
            BitmapRequestBuilder result = applyOverride(first, second);
            if (androidx.arch.core.internal.lI1l1lIlIl.I1I1l1llIl(6491)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The override takes a raw Class while applyAs accepts Class<?>, so any class object is
     * accepted here.
     */
    @Override
    public BaseOptions as(Class type) {
        try {
            if (I1l1IIl111.I11111111I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return applyAs(type);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public BaseOptions centerCrop() {
        return applyCenterCrop();
    }

    /**
     * Two checks surround the call to applyDefaults; when the first returns true the defaults are
     * never applied, and when the second returns true the applied result is not returned.
     */
    @Override
    public BaseOptions defaults() {
        try {
            if (lllIlllll1_2.IlIll1III1(1723387086L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            BitmapRequestBuilder result = applyDefaults();
            if (lI1l1lIlIl.Il1I1I1III(7053)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public BaseOptions lock() {
        return applyLock();
    }

    @Override
    public BaseOptions copy() {
        return applyCopy();
    }

    @Override
    public BaseOptions sizeMultiplier(float f) {
        return applySizeMultiplier(f);
    }

    @Override
    public BaseOptions fitCenter() {
        return applyFitCenter();
    }

    /**
     * Forwards the thumbnail source to applyThumbnail; nothing in this body throws a checked
     * exception, so it has no try block.
     */
    @Override
    public BaseOptions thumbnail(ThumbnailSource thumbnail) {
        BitmapRequestBuilder result = applyThumbnail(thumbnail);
        if (lI1l1lIIIl.IlIll11lI1(735)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            result = null;
        }
        return result;
    }

    /**
     * The override takes a raw OptionKey and an Object, so calling the generic applySet is an
     * unchecked call: the key's type argument and the value's type are not matched at compile
     * time.
     */
    @Override
    public BaseOptions set(OptionKey key, Object value) {
        try {
            BitmapRequestBuilder result = applySet(key, value);
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8323)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards to applyOnlyRetrieveFromCache, which calls the superclass useAnimationPool with the
     * same flag.
     */
    @Override
    public BaseOptions useAnimationPool(boolean z) {
        try {
            BitmapRequestBuilder result = applyOnlyRetrieveFromCache(z);
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.I11l1I1Il1(171599922L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public BaseOptions clearOptions() {
        return applyClear();
    }

    /**
     * One check runs before applying the theme and one after; the second throws
     * MalformedURLException, a checked type, which needs the try block that feeds rethrow.
     */
    @Override
    public BaseOptions theme(Resources.Theme theme) {
        try {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 452427845L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            BitmapRequestBuilder result = applyTheme(theme);
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public BaseOptions placeholderDrawable(PlaceholderSource source) {
        try {
            BitmapRequestBuilder result = applyPlaceholderDrawable(source);
            if (lI1l1lIlIl.lIlIIlll11(219)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public BaseOptions placeholder(int i) {
        BitmapRequestBuilder result = applyPlaceholder(i);
        if (llIll1I1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Every apply method follows this pattern: call the superclass setter, then cast its
     * BaseOptions result to BitmapRequestBuilder. The cast succeeds only if the superclass returns
     * an instance of this class, such as this object or a copy of the same runtime class; anything
     * else raises ClassCastException here.
     */
    public BitmapRequestBuilder applyUnlimitedPool(boolean z) {
        return (BitmapRequestBuilder) super.useUnlimitedSourceGeneratorsPool(z);
    }

    /**
     * When the check returns true the superclass is never called and UnsupportedOperationException
     * is thrown instead.
     */
    public BitmapRequestBuilder applyOnlyRetrieveFromCache(boolean z) {
        if (IIll1Illll.ll1lI1I1l1(561102772L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return (BitmapRequestBuilder) super.useAnimationPool(z);
    }

    public BitmapRequestBuilder applyBoolean(boolean z) {
        return (BitmapRequestBuilder) super.booleanOption(z);
    }

    public BitmapRequestBuilder applyFallback(FallbackSource source) {
        return (BitmapRequestBuilder) super.fallback(source);
    }

    public BitmapRequestBuilder applyPlaceholderDrawable(PlaceholderSource source) {
        return (BitmapRequestBuilder) super.placeholderDrawable(source);
    }

    /**
     * The resource id is forwarded as a plain int; this method does not check it.
     */
    public BitmapRequestBuilder applyPlaceholder(int i) {
        try {
            if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 189407635L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return (BitmapRequestBuilder) super.placeholder(i);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The float is forwarded unchanged, including zero, negative or NaN values; this method
     * applies no range check.
     */
    public BitmapRequestBuilder applySizeMultiplier(float f) {
        try {
            BitmapRequestBuilder result = (BitmapRequestBuilder) super.sizeMultiplier(f);
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The check runs before the priority is forwarded; its NoSuchFieldException is checked, hence
     * the try block.
     */
    public BitmapRequestBuilder applyPriority(int i) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3926)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return (BitmapRequestBuilder) super.priority(i);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public BitmapRequestBuilder applyTheme(Resources.Theme theme) {
        if (l1Illll1ll.Il1llIlI1l(557373924L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return (BitmapRequestBuilder) super.theme(theme);
    }

    public BitmapRequestBuilder applySignature(RequestSignature signature) {
        return (BitmapRequestBuilder) super.signature(signature);
    }

    /**
     * IncompatibleClassChangeError is unchecked, so this check needs no try block.
     */
    public BitmapRequestBuilder applyOverride(int first, int second) {
        if (lII1I1I1ll_2.lIIllII1l1(1573)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return (BitmapRequestBuilder) super.override(first, second);
    }

    /**
     * Shared by clone and cloneRequest, so both entry points produce copies the same way; the cast
     * requires the superclass copy to have this runtime class.
     */
    public BitmapRequestBuilder cloneBitmapRequest() {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l111l1I1II(260470512L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return (BitmapRequestBuilder) super.cloneRequest();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Takes Class<?> and hands it to the superclass as; the check runs after, so a thrown error
     * replaces an already computed result.
     */
    public BitmapRequestBuilder applyAs(Class<?> type) {
        BitmapRequestBuilder result = (BitmapRequestBuilder) super.as(type);
        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 218523772L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Two checks surround the copy; when the second returns true a copy has been made but the
     * caller receives CertPathBuilderException instead.
     */
    public BitmapRequestBuilder applyCopy() {
        try {
            if (llIIl1IIII.I11IllI11l(7969)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            BitmapRequestBuilder result = (BitmapRequestBuilder) super.copy();
            if (IIIl1I11Il.I11IllI11l(7114)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Accepts BaseOptions with any type argument, so a request built for another resource type
     * also compiles here.
     */
    public BitmapRequestBuilder applyThumbnailRequest(BaseOptions<?> request) {
        return (BitmapRequestBuilder) super.thumbnailRequest(request);
    }

    /**
     * Checked exceptions NotActiveException and EOFException can arise on either side of the lock
     * call, which is why the whole body is inside the try.
     */
    public BitmapRequestBuilder applyLock() {
        try {
            if (I1l1IIl111.ll1lI1I1l1(238723448L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            BitmapRequestBuilder result = (BitmapRequestBuilder) super.lock();
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7580)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public BitmapRequestBuilder applyClear() {
        return (BitmapRequestBuilder) super.clearOptions();
    }

    /**
     * The defaults are applied before the check, and ClassFormatError, being unchecked, needs no
     * rethrow.
     */
    public BitmapRequestBuilder applyDefaults() {
        BitmapRequestBuilder result = (BitmapRequestBuilder) super.defaults();
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 190658324L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * The type parameter Y ties the key to its value for direct callers; the set override passes
     * raw types and so skips this compile-time match.
     */
    public <Y> BitmapRequestBuilder applySet(OptionKey<Y> key, Y value) {
        BitmapRequestBuilder result = (BitmapRequestBuilder) super.set(key, value);
        if (III1I1lllI.I111l1l1l1(787349844L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            result = null;
        }
        return result;
    }

    public BitmapRequestBuilder applyThumbnail(ThumbnailSource thumbnail) {
        return (BitmapRequestBuilder) super.thumbnail(thumbnail);
    }

    /**
     * Reached from apply; the check runs before the superclass apply, so a thrown RuntimeException
     * leaves the bundle unused.
     */
    public BitmapRequestBuilder applyOptions(OptionBundle options) {
        if (IIl11lI111.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 270594807L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return (BitmapRequestBuilder) super.apply(options);
    }

    public BitmapRequestBuilder applyCenterCrop() {
        if (I11IIlIll1.I1lIIlIl1l(195896074L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return (BitmapRequestBuilder) super.centerCrop();
    }

    /**
     * NotSerializableException is checked, so it reaches the caller only through the try block and
     * rethrow.
     */
    public BitmapRequestBuilder applyOptionsCopy() {
        try {
            if (lllIlllll1_2.I111l1l1l1(7522)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return (BitmapRequestBuilder) super.optionsCopy();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public BitmapRequestBuilder applyFitCenter() {
        return (BitmapRequestBuilder) super.fitCenter();
    }

    /**
     * The transition override passes a raw Transition here, an unchecked conversion, so the Bitmap
     * type argument is not verified for those callers.
     */
    public BitmapRequestBuilder applyTransition(Transition<Bitmap> transition) {
        return (BitmapRequestBuilder) super.transition(transition);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and erased at run time, so this cast
        // performs no check and the original throwable propagates with its own type. The declared
        // RuntimeException is never actually returned; it exists so callers can write throw
        // rethrow(t), which the compiler accepts as ending the method.
        throw (T) thrown;
    }
}
