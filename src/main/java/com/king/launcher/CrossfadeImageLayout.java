/*
 * Holds two image children and switches between them with a crossfade. animateIn shows the front
 * image at full size and fades out the back one. animateOut does the reverse and also shrinks the
 * front image to half scale. onFinishInflate looks both children up once, so setDrawables and both
 * animate methods need inflation to have finished. The flipped flag records which side is showing,
 * so a repeated call in the same direction returns early. The now argument chooses between jumping
 * straight to the end state and a 175 ms property animation.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class CrossfadeImageLayout extends FrameLayout {

    private static final String TAG = StringDecoder.decode(new byte[0]);
    private ImageView frontImage;
    private ImageView backImage;
    /**
     * Starts false, so the first animateIn does its work and a first animateOut returns early.
     */
    private boolean flipped = false;

    public CrossfadeImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CrossfadeImageLayout(Context context) {
        this(context, null);
    }

    public CrossfadeImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        // Looked up once here and reused by every later call; the inflated children must carry
        // these two ids.
        frontImage = findViewById(R.id.bk);
        backImage = findViewById(R.id.a4m);
    }

    void setDrawables(int frontResId, int backResId) {
        Resources resources = getResources();
        frontImage.setImageDrawable(resources.getDrawable(frontResId));
        backImage.setImageDrawable(resources.getDrawable(backResId));
    }

    void animateIn(boolean now) {
        if (flipped) {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[0]), 2150)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[0]));
            }
            return;
        }

        if (now) {
            // Cancelling first keeps a running animation from overwriting, on its next frame, the
            // values set just below.
            frontImage.animate().cancel();
            frontImage.setAlpha(1.0f);
            frontImage.setScaleX(1.0f);
            frontImage.setScaleY(1.0f);
            backImage.animate().cancel();
            backImage.setAlpha(0.0f);
        } else {
            // The two 175 ms animations run side by side: the front image grows back to scale 1
            // while fading in, and the back image fades out.
            frontImage.animate()
                    .alpha(1.0f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(175)
                    .start();
            backImage.animate()
                    .alpha(0.0f)
                    .setDuration(175)
                    .start();
        }
        // Set as soon as the animations start, so a quick second call in the same direction is
        // ignored rather than restarted.
        flipped = true;
    }

    void animateOut(boolean now) throws NoSuchFieldException {
        if (!flipped) {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 581095876L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[0]));
            }
            return;
        }

        if (now) {
            backImage.animate().cancel();
            backImage.setAlpha(1.0f);
            frontImage.animate().cancel();
            frontImage.setAlpha(0.0f);
            // Half scale is where the hidden front image rests; animateIn grows it back to 1.0.
            frontImage.setScaleX(0.5f);
            frontImage.setScaleY(0.5f);
        } else {
            backImage.animate()
                    .alpha(1.0f)
                    .setDuration(175)
                    .start();
            frontImage.animate()
                    .alpha(0.0f)
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(175)
                    .start();
        }
        flipped = false;

        if (lII1ll1lIl.ll11Ill1Il(StringDecoder.decode(new byte[0]), 171083205L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
        }
    }
}
