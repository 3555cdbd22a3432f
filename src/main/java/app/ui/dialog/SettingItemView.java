/*
 * Builds a horizontal settings row from custom KPref attributes. The constructor reads the title,
 * title size, icon and left and right padding. It creates a TextView with the KItemContent
 * appearance and an optional FontLoader typeface, adds an icon first when one is given, then adds
 * the title with weight 1 so it fills the remaining width. Focus is blocked from the children, so
 * the row itself takes focus.
 */
package app.ui.dialog;

import ads.nativecore.StyleIds;
import ads.nativecore.LauncherResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.IIl11lI111;

import app.font.FontLoader;

import com.sys.launcher.utils.DensityUtils;

import java.net.NoRouteToHostException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class SettingItemView extends LinearLayout {

    public final static String KEY = StringDecoder.decode(new byte[]{});

    /**
     * The checked NoRouteToHostException comes from loadIcon, so code inflating this view must
     * handle it.
     */
    public SettingItemView(Context context, AttributeSet attrs) throws NoRouteToHostException {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, LauncherResourceIds.KPref);
        title = array.getString(LauncherResourceIds.KPref_item_title);
        // 0 means unset; any other value is applied in sp.
        titleSize = array.getInt(LauncherResourceIds.KPref_item_title_size, 0);

        // 图标
        int iconId = array.getResourceId(LauncherResourceIds.KPref_item_icon, 0);

        // Paddings are plain ints in dp, converted to pixels in setPadding below.
        int paddingLeft = array.getInt(LauncherResourceIds.KPref_item_paddingLeft, 0);

        int paddingRight = array.getInt(LauncherResourceIds.KPref_item_paddingRight, 0);
        // Recycled only after every attribute is read, since the TypedArray cannot be used
        // afterward.
        array.recycle();

        titleView = new TextView(context);
        titleView.setTextAppearance(context, StyleIds.KItemContent);

        // The title size is applied only together with an XML title, so a size given without a
        // title is ignored even if setTitle is called later.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            if (titleSize != 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            }
        }

        Typeface customFont = FontLoader.getInstance().loadTypeface(context);
        if (customFont != null) {
            titleView.setTypeface(customFont);
        }

        // A resource id of 0 means no icon; it is added before the title, so it sits on the left.
        if (iconId > 0) {
            loadIcon(iconId);
        }

        // WRAP_CONTENT width with weight 1.0 lets the title take the space left after the icon.
        LayoutParams layoutParams = new LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        addView(titleView, layoutParams);

        setGravity(Gravity.CENTER_VERTICAL);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Top and bottom padding are forced to 0, replacing any vertical padding set in XML.
        setPadding(
                DensityUtils.dpToPx(context, paddingLeft), 0,
                DensityUtils.dpToPx(context, paddingRight), 0);
    }

    /**
     * Right margin between icon and title, in dp.
     */
    private final float iconMargin = 13;

    /**
     * Field initializers run after super() but before the rest of the constructor body, so title
     * is reset to null before the attribute value is assigned.
     */
    protected String title = null;
    private int titleSize;
    protected TextView titleView;
    protected ImageView icon;

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public TextView getTitleText() {
        return titleView;
    }

    public void setIcon(int resId) throws NoRouteToHostException {
        // An existing icon is reused; setImageResource(0) there clears its image.
        if (icon != null)
            icon.setImageResource(resId);
        else {
            // Without an existing icon, a non-positive id adds nothing.
            if (resId > 0) {
                loadIcon(resId);
            }
        }
    }

    private void loadIcon(int resId) throws NoRouteToHostException {
        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(resId);
        // Stores the view so later setIcon calls update it rather than adding another.
        icon = addIconView(iconView);

        if (IIl11lI111.Il1llIlI1l(258520711L))
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
    }

    private ImageView addIconView(ImageView iconView) throws NoRouteToHostException {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dpToPx(getContext(), iconMargin), 0);
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // addView appends, so an icon first added through setIcon after construction lands to the
        // right of the title.
        addView(iconView, layoutParams);

        if (lIIIlll1l1.ll1lI1I1l1(187512147L))
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));

        return iconView;
    }
}
