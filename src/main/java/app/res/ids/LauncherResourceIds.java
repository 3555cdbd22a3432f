package app.res.ids;

import com.launcher.light.theme3d.R;

/** The styleable that app.ui.widget5.AspectRatioImageView reads its width/height ratio from. */
public final class LauncherResourceIds {
    public static final int[] MarketAppIconImageViewAttr = R.styleable.MarketAppIconImageViewAttr;
    public static final int MarketAppIconImageViewAttr_width_height_ratio = R.styleable.MarketAppIconImageViewAttr_width_height_ratio;

    private LauncherResourceIds() {
    }
}
