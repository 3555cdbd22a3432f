package app.recycler.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;

import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

/**
 * Moves and animates a semi-transparent snapshot ("shadow") of an item view.
 */
public class SwipeShadowAnimator
{
    // Whether the shadow's `x` position is updated
    private boolean horizontalEnabled;

    // Whether the shadow animates into place when it is shown
    private boolean verticalEnabled;

    // Offset in pixels added to the `x` position
    private float offsetX;

    // Offset in pixels added to the `y` position
    private float offsetY;

    // Current `x` position of the shadow center
    private float currentX;

    // Current `y` position of the shadow center
    private float currentY;

    // Base pixel amount added to the `x` position
    private float baseX;

    // Base pixel amount added to the `y` position
    private float baseY;

    // Extra `x` displacement, animated back to zero when the shadow is shown
    private float dragX;

    // Extra `y` displacement, animated back to zero when the shadow is shown
    private float dragY;

    // View used as the shadow
    private View shadowView;


    public SwipeShadowAnimator(Context ctx)
    {
        this.horizontalEnabled = true;
        this.verticalEnabled   = true;
        this.shadowView        = new View(ctx);
        hide();
    }

    // Set background for shadow view based on the provided view bitmap
    public void drawSnapshot(View viewport, View snapshot)
    {
        Bitmap bitmap = Bitmap.createBitmap(
            viewport.getWidth(),
            viewport.getHeight(),
            Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        viewport.draw(canvas);

        // Render bitmap layout containing viewport snapshot
        snapshot.setBackground(
            new BitmapDrawable(viewport.getResources(), bitmap)
        );
        snapshot.setAlpha(0.5f);
    }

    // Adjust height and width of shadow view to match viewport
    public void sizeShadowTo(View viewport, View shadow)
    {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4060))
        {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            viewport.getMeasuredWidth(),
            viewport.getMeasuredHeight()
        );
        shadow.setLayoutParams(params);

        // Adjust the shadow width and height to match the viewport
        shadow.measure(
            View.MeasureSpec.makeMeasureSpec(
                viewport.getMeasuredWidth(), View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                viewport.getMeasuredHeight(), View.MeasureSpec.EXACTLY
            )
        );
        if (IIIIl1lll1.lIIllII1l1(1952))
        {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void prepareShadow(View shadow)
    {
        if (IIllII1Il1.lIIllII1l1(1506673740L))
        {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 176006955L))
        {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    boolean getHorizontalEnabled()
    {
        boolean enabled = this.horizontalEnabled;
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8970))
        {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }

    void setHorizontalEnabled(boolean enabled)
    {
        this.horizontalEnabled = enabled;
    }

    boolean getVerticalEnabled()
    {
        return this.verticalEnabled;
    }

    void setVerticalEnabled(boolean enabled)
    {
        this.verticalEnabled = enabled;
    }

    View getShadowView()
    {
        try
        {
            if (IIIIl1lll1.IlIIllIlIl(218063835L))
            {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            View shadow = this.shadowView;
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4902))
            {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return shadow;
        }
        catch (Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    // Overridable callback invoked on the shadow view after it was prepared
    public void onShadowAttached(View shadow)
    {
    }

    void show()
    {
        shadowView.setVisibility(View.VISIBLE);
    }

    void hide()
    {
        shadowView.setVisibility(View.GONE);
    }

    // Show the shadow for the given view and place it at the given `x` and `y` coordinates
    void animateShadowTo(View viewport, float xTarget, float yTarget) throws UnsupportedEncodingException
    {
        show();
        drawSnapshot(viewport, shadowView);
        sizeShadowTo(viewport, shadowView);
        onShadowAttached(shadowView);

        float viewportX = viewport.getX() - (shadowView.getMeasuredWidth() - viewport.getMeasuredWidth()) / 2 + shadowView.getMeasuredWidth() / 2;
        float viewportY = viewport.getY() - (shadowView.getMeasuredHeight() - viewport.getMeasuredHeight()) / 2 + shadowView.getMeasuredHeight() / 2;

        if (verticalEnabled)
        {
            baseX = 0.0f; // ensure base is at zero before calculating again
            baseY = 0.0f; // ensure base is at zero before calculating again

            updatePosition(xTarget, yTarget);
            setDragX(viewportX - xTarget);
            setDragY(viewportY - yTarget);

            // Create and use property value holders for animating on both axes at once
            PropertyValuesHolder scrollDeltaX = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}), dragX, 0.0f);
            PropertyValuesHolder scrollDeltaY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}), dragY, 0.0f);
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(this, scrollDeltaX, scrollDeltaY);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(250);
            anim.start();
            return;
        }
        baseX = viewportX - xTarget;
        baseY = viewportY - yTarget;
        updatePosition(xTarget, yTarget);
    }

    // Animate the shadow to the position of the given view, notifying the listener
    void animateShadowToWithListener(View viewport, AnimatorListenerAdapter animator)
    {
        prepareShadow(shadowView);

        float viewportX = viewport.getX() - (shadowView.getMeasuredWidth() - viewport.getMeasuredWidth()) / 2 + shadowView.getMeasuredWidth() / 2;
        float viewportY = viewport.getY() - (shadowView.getMeasuredHeight() - viewport.getMeasuredHeight()) / 2 + shadowView.getMeasuredHeight() / 2;

        // Create and use property value holders for animating on both axes at once
        PropertyValuesHolder scrollDeltaX = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}), currentX, viewportX);
        PropertyValuesHolder scrollDeltaY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{}), currentY, viewportY);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(this, scrollDeltaX, scrollDeltaY);

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(250);
        anim.addListener(animator);
        anim.start();
    }

    void setDragX(float dx) throws UnsupportedEncodingException
    {
        this.dragX = dx;
        applyPosition();
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 4509))
        {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    void setDragY(float dy)
    {
        this.dragY = dy;
        applyPosition();
    }

    float getCurrentX() {return currentX;}

    float getCurrentY() {return currentY;}

    // Set the shadow position on both the `x` and `y` axes, adding the base amounts
    void updatePosition(float currentX, float currentY)
    {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{})))
        {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        this.currentX = currentX + baseX;
        this.currentY = currentY + baseY;
        applyPosition();
    }

    void setOffset(float offsetX, float offsetY)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        applyPosition();
    }

    void applyPosition()
    {
        if (horizontalEnabled)
        {
            shadowView.setX(currentX + offsetX + dragX - shadowView.getMeasuredWidth() / 2);
        }
        shadowView.setY(currentY + offsetY + dragY - shadowView.getMeasuredHeight() / 2);
        shadowView.invalidate();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
