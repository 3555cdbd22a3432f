/*
 * A settings row whose summary text carries a trailing arrow icon, so the row looks like a
 * drop-down selector.
 */
package app.ui.dialog2;

import ads.nativecore.DrawableIds;
import ads.nativecore.DimenIds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.net.NoRouteToHostException;

public class SettingSpinner extends LabeledItemView {
    private final Drawable arrowDrawable;
    private final int arrowPadding;

    public SettingSpinner(Context context, AttributeSet attrs) throws NoRouteToHostException {
        super(context, attrs);
        this.arrowPadding = getResources().getDimensionPixelSize(DimenIds.setting_spinner_arrow_padding);
        this.arrowDrawable = getResources().getDrawable(DrawableIds.ic_setting_arrow);
        // The summary is forced visible because the arrow is drawn inside it. A hidden summary
        // would also hide the arrow.
        this.summaryView.setVisibility(View.VISIBLE);
        // The arrow goes in the right-hand slot at its own intrinsic size. The padding, taken from
        // a dimension resource, sets the gap between the text and the arrow.
        this.summaryView.setCompoundDrawablesWithIntrinsicBounds(null, null, this.arrowDrawable, null);
        this.summaryView.setCompoundDrawablePadding(this.arrowPadding);
    }
}
