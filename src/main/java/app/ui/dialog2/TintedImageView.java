/*
 * An ImageView whose color filter follows a color state list, so the tint changes with pressed,
 * focused or other drawable states. The list is read from the android:tint attribute at
 * construction and reapplied each time the drawable state changes, when the list is stateful.
 */
package app.ui.dialog2;

import ads.nativecore.StyleableIds;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintedImageView extends ImageView {
    private ColorStateList tint;

    public TintedImageView(Context context) {
        this(context, null);
    }

    public TintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TintImage, 0, 0);
        int tintId = a.getResourceId(StyleableIds.TintImage_android_tint, 0);
        a.recycle();

        // A zero resource id means the attribute was not set, so no list is stored and state
        // changes leave the filter alone.
        if(tintId > 0) {
            setColorFilter(getResources().getColorStateList(tintId));
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if(tint != null && tint.isStateful()) {
            applyTint();
        }
    }

    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        // When no state in the list matches, the 0 fallback gives a fully transparent filter
        // color.
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }

    private void applyTint() {
        setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }
}
