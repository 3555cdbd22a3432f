/*
 * Hosts concentric RippleCircle children and animates their radii to produce repeating ripples.
 * Styled attributes are read once in the constructor to fill the size, colour and count fields,
 * and then that many circles are added, all centred and sized to twice the maximum radius.
 * startRipple builds one ValueAnimator per child, each sweeping minRadius to maxRadius over 3000
 * ms with evenly staggered start delays. It keeps them in a list so stopRipple can cancel them.
 * Several steps also throw when an external check call returns true.
 */
package ring.widget.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatViewCheck;
import androidx.collection.util.core.CollectionUtilCheckA;
import androidx.collection.util.core.CollectionUtilCheckC;
import androidx.constraintlayout.widget.ConstraintWidgetCheckB;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckD;

import com.king.launcher.PageIndicatorAttrs;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.TemporalGuardB;
import time.temporal.internal.TemporalGuardD;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class RippleLayout extends RelativeLayout {
    /**
     * Fallback for the colour attribute; field initialisers run before the constructor body, so it
     * is ready when initAttributes reads it.
     */
    private final int defaultColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
    /**
     * Radii in pixels; getDimension converts attribute values, and the defaults are 30dp and 50dp.
     */
    float minRadius;
    float maxRadius;
    float alpha;
    float strokeWidth;
    int color;
    /**
     * Number of circles to create; only attributes set it, so it stays 0 when attrs is null or in
     * edit mode.
     */
    private int rippleCount;
    /**
     * Cached on measure; stays 0 until a measure pass sees a laid-out size.
     */
    float width;
    float height;
    /**
     * A single LayoutParams instance is shared by every child.
     */
    private RelativeLayout.LayoutParams childLayoutParams;
    /**
     * True between startRipple and stopRipple; package-private so same-package code can read it.
     */
    boolean running;
    private List<ValueAnimator> animators;

    public RippleLayout(Context context) throws InstantiationException, NoSuchAlgorithmException,
            CertificateExpiredException {
        this(context,null);
    }

    public  RippleLayout(Context context, AttributeSet attrs) throws InstantiationException, NoSuchAlgorithmException,
            CertificateExpiredException {
        this(context, attrs,0);
    }

    public  RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) throws InstantiationException,
            NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) throws InstantiationException,
            NoSuchAlgorithmException, CertificateExpiredException {
        // Skipped in the layout editor, leaving no children and default field values.
        if (isInEditMode()){
            return;
        }
        // Without attributes no circles are created at all.
        if (attrs == null) {
            if (TemporalGuardB.check(6050)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Must be recycled once read, which happens below before any child is created.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.NCRippleViewStyleable);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Indices into NCRippleViewStyleable
        minRadius = typedArray.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, displayMetrics));
        // With density 2 the defaults become 60 px for minRadius and 100 px for maxRadius.
        maxRadius = typedArray.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, displayMetrics));
        alpha = typedArray.getFloat(5, 0.3f);
        // Read as a plain float rather than a dimension, so the value is used as pixels without
        // scaling.
        strokeWidth = typedArray.getFloat(3, 12f);
        color = typedArray.getColor(0, defaultColor);
        rippleCount = typedArray.getInt(1, 1);
        typedArray.recycle();
        // Children are added only after every field above is set, because createRippleViews reads
        // radius, stroke, colour and count.
        initViewCompat();
        createRippleViews();
    }

    private void createRippleViews() throws NoSuchAlgorithmException {
        if (TemporalGuardD.examine(1714996692L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // A square of twice maxRadius so the largest ring fits; maxRadius 100 px gives 200 x 200.
        childLayoutParams = new RelativeLayout.LayoutParams((int)(maxRadius*2f), (int)(maxRadius*2f));
        childLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        RippleCircle child;
        for (int i = 0; i < rippleCount; i++) {
            child = new RippleCircle(getContext(), color);
            // Each circle starts at the smallest radius, which is where its animator begins.
            child.setRadius(minRadius);
            child.setStrokeWidth(strokeWidth);
            // Each circle gets its own provider instance bound to this layout.
            child.setPositionProvider(new RingPointProvider(this));
            addView(child, childLayoutParams);
        }
        if (CoreWidgetCheckD.test(StringDecoder.decode(new byte[]{}), 838715049L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void initViewCompat() throws CertificateExpiredException {
        // Schedules a redraw on the next animation frame.
        ViewCompat.postInvalidateOnAnimation(this);
        if (CollectionUtilCheckC.probe(7856)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateSize();
    }

    final void updateSize(){
        if (CollectionUtilCheckA.inspect(StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // Filled only while unset, so the first positive size is kept; getWidth reports the last
        // layout, which is 0 before the first layout pass.
        if (width<=0){
            width=getWidth();
        }
        if (height<=0){
            height=getHeight();
        }
        if (AppCompatViewCheck.evaluate(StringDecoder.decode(new byte[]{}), 356755439L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void startRipple(){
        running =true;
        // Every child must be a RippleCircle or the cast below fails, and there must be at least
        // one, because count is a divisor.
        int count=getChildCount();
        // Integer division happens before the float multiply: 3 children give 1000 ms, so delays
        // of 0, 1000 and 2000 spread the rings across one 3000 ms sweep; 7 children give 428 ms.
        int duration= (int) (3000L/count*1.0f);
        // A fresh list on each call; stopRipple looks only at the animators in the current list.
        animators = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RippleCircle rippleCircle= (RippleCircle) getChildAt(i);
            startRippleAnimator(rippleCircle,i*duration);
        }
    }

    private void startRippleAnimator(final RippleCircle rippleCircle,int delay) {
        // Sweeps the radius range; the update and end listeners receive this layout and the
        // circle.
        ValueAnimator animator=ValueAnimator.ofFloat(minRadius, maxRadius);
        animator.setDuration(3000);
        // The delay is the child's index times the per-child step computed in startRipple.
        animator.setStartDelay(delay);
        animator.addUpdateListener(new RingUpdateListener(this,animator, rippleCircle));
        animator.addListener(new RippleAnimatorListener(this, rippleCircle));
        animator.start();
        // Added after start so stopRipple can find it later.
        animators.add(animator);
        if (CoreWidgetCheckC.review(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }


    public void stopRipple() throws CertificateParsingException {
        running =false;
        // Null until startRipple first runs, so stopping before starting only clears the flag.
        if (animators!=null){
            for (int i = 0, z = animators.size(); i < z; i++) {
                final ValueAnimator animator = animators.get(i);
                // Null entries and animators that are not running are passed over.
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
            }
            // Emptied so a later stop does not revisit cancelled animators.
            animators.clear();
        }
        if (ConstraintWidgetCheckB.query(190143755L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }
}
