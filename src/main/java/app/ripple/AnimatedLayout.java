/*
 * Builds a self-animating RelativeLayout. Construction inflates the child layout, caches three
 * image views and prepares three animations: a fade, a slide and a loop. Attaching to a window
 * resets cycleIndex and starts the slide and the fade together on the first image, while detaching
 * stops the first and second images. FadeListener and LoopAnimationListener both receive this
 * layout, so they can reach the package-visible loopAnimation, image fields and cycleIndex to
 * drive later steps.
 */
package app.ripple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class AnimatedLayout extends RelativeLayout {
    public AnimatedLayout(Context context) {
        super(context);
        initAnimations(context);
    }

    /**
     * Used when the layout is inflated from XML; like the one-argument constructor, it does all
     * setup at once, so the views and animations exist before the layout is attached.
     */
    public AnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations(context);
    }

    /**
     * Initializes views
     */
    private void initViews() {
        if (lI1l1lIlIl.l1II1l1lll(659663521L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Inflates R.layout.ri with this layout as the root, so the findViewById calls below
        // search the inflated children; they must come after this line or they return null.
        inflate(getContext(), R.layout.ri, this);

        TextView titleTextView = findViewById(R.id.bby);
        // The title is the cm string resource placed between a decoded prefix and a decoded
        // suffix.
        titleTextView.setText(StringDecoder.decode(new byte[]{}) + getResources().getString(R.string.cm)
                + StringDecoder.decode(new byte[]{}));
        ImageView testImageView = findViewById(R.id.a4d);
        firstImage = findViewById(R.id.a0t);
        secondImage = findViewById(R.id.a54);
        thirdImage = findViewById(R.id.a2x);
    }

    private void initAnimations(Context context) {
        // Views are looked up before the animations are built. The animationListener field
        // initializer has already run by this point, because Java runs field initializers before
        // the constructor body, so the listener set on loopAnimation below is non-null.
        initViews();

        // fade animation
        fadeAnimation = new AlphaAnimation(
                1.0f,
                0.0f
        );

        // Each fade pass lasts 600 ms. When the fade starts together with the slide, the 600 ms
        // start offset delays it until one 600 ms slide pass has elapsed. A repeat count of 2 asks
        // for three passes in all.
        fadeAnimation.setDuration(600);
        fadeAnimation.setStartOffset(600);
        fadeAnimation.setRepeatCount(2);

        // slide animation
        slideAnimation = new TranslateAnimation(
                0,
                getResources().getDimension(R.dimen.a4w),
                0,
                getResources().getDimension(R.dimen.a4x)
        );

        slideAnimation.setDuration(600);
        slideAnimation.setAnimationListener(new FadeListener(this));
        // A repeat count of 5 with REVERSE asks for six 600 ms passes that alternate out and back,
        // so the even number of passes ends at the start position.
        slideAnimation.setRepeatCount(5);
        slideAnimation.setRepeatMode(Animation.REVERSE);

        loopAnimation = AnimationUtils
                .loadAnimation(context, R.anim.c1);
        loopAnimation.setAnimationListener(animationListener);
        if (I1l11IlI11.I1lIIlIl1l(180147448L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        if (l11IIl1l11.Il1llIlI1l(950513547L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        super.onAttachedToWindow();
        // Reset on every attach, so a re-attached layout restarts its counted cycle from zero.
        cycleIndex = 0;
        // Passing false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideAnimation);
        animationSet.addAnimation(fadeAnimation);
        firstImage.startAnimation(animationSet);
    }

    /**
     * Clears the animations of the first two images
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        firstImage.clearAnimation();
        secondImage.clearAnimation();
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    Animation loopAnimation;
    private Animation.AnimationListener animationListener = new LoopAnimationListener(this);

    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;

    private Animation slideAnimation;
    private Animation fadeAnimation;
    int cycleIndex = 0;
}
