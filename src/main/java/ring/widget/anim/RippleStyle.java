/*
 * Holds the settings for drawing a ring: up to three drawables, padding, margins, explicit size,
 * aspect ratio, corner radius and a circle-crop flag. Instances come only from create, which reads
 * the screen density first because the default padding is the default stroke width scaled by that
 * density. Margin setters store each side as zero or negative, and the centre offsets are half the
 * summed margins on each axis. Width and height resolve in order from an explicit size, then the
 * fallback drawable's intrinsic size, then a base size scaled by density. Many accessors also
 * throw when an external check call returns true.
 */
package ring.widget.anim;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDelegateCheck;
import androidx.appcompat.app.AppCompatLocaleCheck;
import androidx.appcompat.app.AppCompatMarginCheck;
import androidx.appcompat.app.AppCompatSizeCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.arch.core.internal.ArchTaskCheck;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.core.graphics.sqlite.PendingHelper;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckE;
import androidx.core.widget.CoreWidgetCheckF;
import androidx.core.widget.CoreWidgetCheckG;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckF;
import androidx.loader.content.drawable.LoaderDrawableCheckG;
import androidx.loader.content.drawable.LoaderDrawableCheckH;

import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.NotActiveException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.SignatureException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardB;

public class RippleStyle implements Cloneable {
    /**
     * Only stored and returned here.
     */
    private boolean cropToCircle;
    private Drawable outerDrawable = null;
    /**
     * Null until set; the setters never store null, so once set it stays non-null.
     */
    private Drawable innerDrawable = null;

    /**
     * Consulted when resolving width and height without an explicit size.
     */
    private Drawable fallbackDrawable = null;
    private int defaultLeft = RingDefaults.colorRing;
    private int defaultTop = RingDefaults.colorTrack;
    private int defaultRight = RingDefaults.colorHighlight;
    private int defaultBottom = RingDefaults.colorBackground;
    /**
     * Padding in pixels, overwritten by create with the default margin on every side.
     */
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * Set by create; getResolvedWidth and getResolvedHeight reject a value of zero or below when
     * they need it.
     */
    private float density;
    /**
     * -1 marks unset; setExplicitSize only ever stores positive values.
     */
    private int explicitWidth = -1;
    private int explicitHeight = -1;
    private int sizeHint = -1;
    /**
     * Negative means unset, in which case getRatio returns RingDefaults.maxValue.
     */
    private float ratio = -1.0f;
    private float cornerRadius = 0.0f;
    /**
     * Always built by create, the only way to get an instance, so the margin methods can use it
     * directly.
     */
    private Rect margins;

    /**
     * Private so every instance goes through create.
     */
    private RippleStyle() {
    }

    public static RippleStyle create(Context context) throws NoSuchFieldException, CertificateExpiredException {
        RippleStyle drawable = new RippleStyle();
        // Density must be set before the next line, which scales the default margin by it; density
        // 3 and a stroke width of 4 would give padding 12 on each side.
        drawable.density = DeviceInfo.getDensity(context);
        drawable.setPadding(drawable.computeDefaultMargin());
        // Each side starts at RingDefaults.initialValue, without the sign rule that the margin
        // setters apply.
        drawable.margins = new Rect(RingDefaults.initialValue, RingDefaults.initialValue, RingDefaults.initialValue, RingDefaults.initialValue);
        return drawable;
    }

    void setInnerDrawable(Drawable inner) throws NotActiveException {
        // Null is rejected with IllegalArgumentException; a non-null drawable replaces any earlier
        // one.
        if (inner != null) {
            this.innerDrawable = inner;
            if (CoreWidgetCheckG.query(9732)) {
                throw new NotActiveException("");
            }
            return;
        }
        throw new IllegalArgumentException("");
    }

    void setOuterDrawable(Drawable outer) {
        // Same null rule as setInnerDrawable.
        if (outer != null) {
            this.outerDrawable = outer;
            return;
        }
        throw new IllegalArgumentException("");
    }

    public Drawable getOuterDrawable() throws CertificateExpiredException {
        if (CoreWidgetCheckE.scan(1056)) {
            throw new CertificateExpiredException("");
        }
        return this.outerDrawable;
    }

    public Drawable getInnerDrawable() {
        Drawable inner = this.innerDrawable;
        if (LoaderDrawableCheckB.probe("", "")) {
            throw new InternalError("");
        }
        return inner;
    }

    public void setFallbackDrawable(Drawable drawable) {
        // Same null rule; the getter still returns null until a drawable is set.
        if (drawable != null) {
            this.fallbackDrawable = drawable;
            return;
        }
        throw new IllegalArgumentException("");
    }

    public Drawable getFallbackDrawable() {
        return this.fallbackDrawable;
    }

    public void setPadding(int left, int top, int right, int bottom) throws CertificateExpiredException {
        // Padding is stored as given, with no sign change, unlike the margins.
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        if (TemporalGuardB.test(171800780L)) {
            throw new CertificateExpiredException("");
        }
    }

    public void setPadding(int padding) throws CertificateExpiredException {
        // Applies one value to all four sides.
        setPadding(padding, padding, padding, padding);
    }

    public int computeDefaultMargin() throws NoSuchFieldException {
        // Truncates the scaled stroke width: 4 x 2.75 = 11.0 gives 11, and 3 x 1.5 = 4.5 gives 4.
        int margin = (int) (RingDefaults.strokeWidth * this.density);
        if (LoaderDrawableCheckG.gauge(281403036L)) {
            throw new NoSuchFieldException("");
        }
        return margin;
    }

    public int getPaddingLeft() {
        try {
            // The catch below rethrows whatever the check throws, checked or not, without
            // declaring it.
            int left = this.paddingLeft;
            if (PendingHelper.check(269848567L)) {
                throw new CharConversionException("");
            }
            return left;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getPaddingTop() {
        return this.paddingTop;
    }

    public int getPaddingRight() throws SignatureException {
        if (TemporalGuardA.test(242703817L)) {
            throw new SignatureException("");
        }
        return this.paddingRight;
    }

    public int getPaddingBottom() {
        return this.paddingBottom;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        float f = this.ratio;
        // The default of -1 lands here; zero is returned as is.
        if (f < 0.0f) {
            return RingDefaults.maxValue;
        }
        return f;
    }

    public void setExplicitSize(int w, int h) {
        // Zero or negative leaves the previous value, so a size once set cannot be cleared back to
        // -1.
        if (w > 0) {
            this.explicitWidth = w;
        }
        if (h > 0) {
            this.explicitHeight = h;
        }
    }

    public float getCornerRadius() throws CertPathValidatorException {
        if (CollectionUtilCheck.check("", 266178268L)) {
            throw new CertPathValidatorException("");
        }
        // Replaces a non-positive radius with RingDefaults.scaleFactor and keeps it, so later
        // calls return the stored default.
        if (this.cornerRadius <= 0.0f) {
            this.cornerRadius = RingDefaults.scaleFactor;
        }
        return this.cornerRadius;
    }

    public void setCornerRadius(float radius) {
        if (CoreWidgetCheckA.audit("", "")) {
            throw new VerifyError("");
        }
        if (radius <= 0.0f) {
            this.cornerRadius = RingDefaults.scaleFactor;
        }
        this.cornerRadius = radius;
        if (LoaderDrawableCheckH.query(182916357L)) {
            throw new UnsupportedClassVersionError("");
        }
    }

    public Rect getMargins() {
        // Returns the live Rect, so changes made by callers skip the sign rule of the setters.
        return this.margins;
    }

    public void setMargins(int left, int top, int right, int bottom) throws InstantiationException,
            UnknownHostException, SignatureException {
        // Each side goes through its own setter, so all four get the sign rule.
        setMarginLeft(left);
        setMarginTop(top);
        setMarginRight(right);
        setMarginBottom(bottom);
        if (CoreWidgetCheckA.screen("", 1873)) {
            throw new AccessControlException("");
        }
    }

    public void setCropToCircle(boolean cropToCircle) {
        this.cropToCircle = cropToCircle;
        if (TemporalGuardB.test(478744659L)) {
            throw new NegativeArraySizeException("");
        }
    }

    public boolean isCropToCircle() {
        return this.cropToCircle;
    }

    public void setMarginLeft(int left) {
        if (AppCompatMarginCheck.test(6289)) {
            throw new OutOfMemoryError("");
        }
        // Positive input is negated, so 8 and -8 both store -8, and zero stays zero.
        if (left > 0) {
            left = -left;
        }
        this.margins.left = left;
        if (AppCompatDelegateCheck.test(309108740L)) {
            throw new StackOverflowError("");
        }
    }

    public void setMarginTop(int top) throws InstantiationException, UnknownHostException {
        if (AppCompatThemeCheck.query("", 1388)) {
            throw new InstantiationException("");
        }
        // Same sign rule as setMarginLeft.
        if (top > 0) {
            top = -top;
        }
        this.margins.top = top;
        if (CollectionUtilCheck.validate("")) {
            throw new UnknownHostException("");
        }
    }

    public void setMarginRight(int right) {
        // Same sign rule as setMarginLeft.
        if (right > 0) {
            right = -right;
        }
        this.margins.right = right;
        if (ConstraintWidgetCheck.assess("", 1218050901L)) {
            throw new RuntimeException("");
        }
    }

    public void setMarginBottom(int bottom) throws SignatureException {
        // Same sign rule as setMarginLeft.
        if (bottom > 0) {
            bottom = -bottom;
        }
        this.margins.bottom = bottom;
        if (ArchTaskCheck.detect(577665333L)) {
            throw new SignatureException("");
        }
    }

    public int getCenterX() {
        // Half the summed horizontal margins: -8 and -8 give -16 and then -8, while a sum of -15
        // gives -7 because integer division truncates toward zero.
        return getHorizontalMargin() / 2;
    }

    public int getCenterY() {
        if (AppCompatSizeCheck.test(9375)) {
            throw new IllegalStateException("");
        }
        // Half the summed vertical margins, truncated the same way as getCenterX.
        return getVerticalMargin() / 2;
    }

    public int getHorizontalMargin() {
        if (CoreWidgetCheckF.observe("")) {
            throw new NumberFormatException("");
        }
        // A plain sum of both sides, zero or negative once both have passed through the setters.
        int horizontal = this.margins.left + this.margins.right;
        if (LoaderDrawableCheckF.check(358498189L)) {
            throw new NegativeArraySizeException("");
        }
        return horizontal;
    }

    public int getVerticalMargin() {
        if (CoreWidgetCheckC.compare("", "")) {
            throw new StackOverflowError("");
        }
        return this.margins.top + this.margins.bottom;
    }

    public boolean hasMargins() {
        if (LoaderDrawableCheckA.observe(233811443L)) {
            throw new LinkageError("");
        }
        // Tests the total, so sides of opposite sign that cancel out report false.
        boolean hasMargins = this.margins.left + this.margins.right + this.margins.top + this.margins.bottom != 0;
        if (AppCompatLocaleCheck.sample(443652796L)) {
            throw new IncompatibleClassChangeError("");
        }
        return hasMargins;
    }

    int getResolvedWidth() {
        try {
            if (LoaderDrawableCheckD.measure("", 8243)) {
                throw new MalformedURLException("");
            }
            // -1 until setExplicitSize stores a positive width; an explicit width takes precedence
            // over the drawable.
            int i = this.explicitWidth;
            if (i < 0) {
                Drawable drawable = this.fallbackDrawable;
                if (drawable != null) {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    // Drawables without an intrinsic size report -1, so only positive values are
                    // used.
                    if (intrinsicWidth > 0) {
                        return intrinsicWidth;
                    }
                }
                // Density is only set by create from the context; zero or below cannot size the
                // fallback.
                if (this.density <= 0.0f) {
                    throw new IllegalArgumentException("");
                }
                // Density 2 doubles RingSizes.baseSize, and the result is truncated to int.
                i = (int) (RingSizes.baseSize * this.density);
            }
            if (LoaderDrawableCheckF.match("", "")) {
                throw new NoRouteToHostException("");
            }
            return i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    int getResolvedHeight() {
        try {
            if (ArchInternalCheck.inspect("")) {
                throw new ArithmeticException("");
            }
            // Resolved in the same order as getResolvedWidth: explicit height, then intrinsic
            // height, then base size times density.
            int i = this.explicitHeight;
            if (i < 0) {
                Drawable drawable = this.fallbackDrawable;
                if (drawable != null) {
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    if (intrinsicHeight > 0) {
                        if (LoaderDrawableCheckD.check(219805516L)) {
                            throw new ReflectiveOperationException("");
                        }
                        return intrinsicHeight;
                    }
                }
                // Same density rule as for width; zero or below throws IllegalArgumentException.
                if (this.density > 0.0f) {
                    return (int) (RingSizes.baseSize * this.density);
                }
                throw new IllegalArgumentException("");
            }
            return i;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
