/*
 * Maps integer effect codes and effect names to page-turn PageCallback objects, building each
 * object at most once and keeping it in a static map keyed by code. typeOf turns a name into a
 * code, getOrCreate turns a code into a cached instance, and resolve is a thin wrapper over
 * getOrCreate. clearCache empties the map, so the next lookup constructs fresh instances. Each
 * public method first runs guard calls on other classes and throws or returns early when one of
 * them returns true.
 */
package app.component;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;

import gl.pageturn.WaveRenderer;
import gl.pageturn.FlipRenderer;
import gl.pageturn.RibbonEffect;
import gl.pageturn.TrailRenderer;
import gl.pageturn.GlowRenderer;
import gl.pageturn.StreakRenderer;
import gl.pageturn.BlendRenderer;
import gl.pageturn.CompositeTransition;
import gl.pageturn.TiltTransition;
import gl.pageturn.ShearTransition;
import gl.pageturn.FlipFadeTransition;
import gl.pageturn.RotateTransition;
import gl.pageturn.PageCurlTransition;
import gl.pageturn.RotateYEffect;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.PageCallback;

public class ComponentFactory {

    /**
     * Effect codes cover 0 through 13 with no gaps; TYPE_COMPOSITE is 2 even though it is declared
     * last, and every code has a case in getOrCreate.
     */
    public final static int TYPE_RING_PANEL = 0;
    public final static int TYPE_ROTATE_Y = 1;
    public final static int TYPE_TILT_FADE = 3;
    public final static int TYPE_FLIP_FADE = 4;
    public final static int TYPE_TRAIL = 5;
    public final static int TYPE_FLIP = 6;
    public final static int TYPE_BLEND = 7;
    public final static int TYPE_GLOW = 8;
    public final static int TYPE_WAVE = 9;
    public final static int TYPE_STREAK = 10;
    public final static int TYPE_SHEAR = 11;
    public final static int TYPE_CLIP = 12;
    public final static int TYPE_ROTATE_Y_3D = 13;
    public final static int TYPE_COMPOSITE = 2;
    /**
     * typeOf returns this code, 1, for any name it does not recognise.
     */
    public final static int DEFAULT_EFFECT = TYPE_ROTATE_Y;
    private static int DEFAULT_REVERT_EFFECT = TYPE_COMPOSITE;
    /**
     * Public and mutable; it starts at DEFAULT_EFFECT, so it holds 1 until some caller assigns it.
     */
    public static int defaultType = DEFAULT_EFFECT;

    /**
     * Holds at most one instance per effect code; only getOrCreate adds entries and only
     * clearCache removes them.
     */
    private static HashMap<Integer, PageCallback> cache = new HashMap<>();
    public static int lastType;
    private static int[] ids = {};

    /**
     * Returns the cached instance for the code, or builds and caches one; ctx is not used. For
     * example, two calls with 9 return the same WaveRenderer. An unknown code such as 42 returns
     * null and stores nothing, so every later call with 42 runs the switch again.
     */
    public static PageCallback getOrCreate(int type, Context ctx) {
        // If this guard returns true, the method throws before it reads the cache.
        if (lI1l1lIlIl.II11III1l1(6864)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        PageCallback component = cache.get(type);
        // A cache hit returns before the switch, so each constructor runs once per code until
        // clearCache.
        if (component != null) return component;

        // Every constructor is passed null.
        switch (type) {
            case TYPE_RING_PANEL:
                component = new RibbonEffect(null);
                break;
            case TYPE_ROTATE_Y:
                component = new RotateTransition(null);
                break;
            case TYPE_COMPOSITE:
                component = new CompositeTransition(null);
                break;
            case TYPE_TILT_FADE:
                component = new TiltTransition(null);
                break;
            case TYPE_FLIP_FADE:
                component = new FlipFadeTransition(null);
                break;
            case TYPE_TRAIL:
                component = new TrailRenderer(null);
                break;
            case TYPE_FLIP:
                component = new FlipRenderer(null);
                break;
            case TYPE_BLEND:
                component = new BlendRenderer(null);
                break;
            case TYPE_GLOW:
                component = new GlowRenderer(null);
                break;
            case TYPE_WAVE:
                component = new WaveRenderer(null);
                break;
            case TYPE_STREAK:
                component = new StreakRenderer(null);
                break;
            case TYPE_SHEAR:
                component = new ShearTransition(null);
                break;
            case TYPE_CLIP:
                component = new PageCurlTransition(null);
                break;
            case TYPE_ROTATE_Y_3D:
                component = new RotateYEffect(null);
                break;
            // Unknown codes leave component null.
            default:
        }

        // Null is never stored, so a miss is not remembered.
        if (component != null) cache.put(type, component);
        return component;
    }

    /**
     * Tests name against a fixed series of decoded strings, and the first match wins; because
     * equals is called on the decoded value, a null name matches nothing and falls through to the
     * default. The declared checked exceptions come only from the guard branches.
     */
    public static int typeOf(String name) throws NoRouteToHostException, KeyStoreException, CertPathBuilderException {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // Each test decodes its string again, so a name that matches late, or not at all, costs
        // one decode per branch on every call.
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_ROTATE_Y;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (III1l1Il11.I1lIIlIl1l(6033)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_RING_PANEL;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 267187743L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_COMPOSITE;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) return TYPE_TILT_FADE;
        if (StringDecoder.decode(new byte[]{}).equals(name)) return TYPE_FLIP_FADE;
        if (StringDecoder.decode(new byte[]{}).equals(name)) return TYPE_TRAIL;
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_FLIP;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) return TYPE_BLEND;
        if (StringDecoder.decode(new byte[]{}).equals(name)) return TYPE_GLOW;
        // When this guard returns true, the wave name logs an error and maps to TYPE_RING_PANEL
        // (0) instead of TYPE_WAVE (9).
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return TYPE_RING_PANEL;
            }
            return TYPE_WAVE;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2841)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_STREAK;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (androidx.appcompat.app.lI1l1lIlIl.l1IllII11I(4482)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_SHEAR;
        }
        if (StringDecoder.decode(new byte[]{}).equals(name)) return TYPE_CLIP;
        if (StringDecoder.decode(new byte[]{}).equals(name)) {
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 219149135L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            return TYPE_ROTATE_Y_3D;
        }
        // Runs only for unmatched names and can throw instead of returning the default.
        if (I1111IlIlI.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return DEFAULT_EFFECT;
    }

    /**
     * Looks up by intent, not by type, which is ignored. It returns null, after logging, when the
     * first guard is true. Any Throwable from the body, checked or not, leaves unchanged through
     * rethrow.
     */
    public static PageCallback resolve(int type, int intent, Context ctx) {
        try {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9133)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }
            // Unknown intent codes give null here, as getOrCreate does.
            PageCallback component = getOrCreate(intent, ctx);
            if (lIIIllIlll.lIIllII1l1(737)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return component;
        } catch (Throwable throwable) {
            // rethrow always throws on its own; the throw keyword here only tells the compiler
            // that this path ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Drops every cached instance, so the next getOrCreate call for each code constructs a new
     * object.
     */
    public static void clearCache() {
        try {
            if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 380986719L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            cache.clear();
            // This guard runs after the map is emptied, so a throw here still leaves the cache
            // cleared.
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2619)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, no runtime check happens and the original throwable
        // propagates unchanged; T is inferred as RuntimeException at the call sites.
        throw (T) thrown;
    }
}
