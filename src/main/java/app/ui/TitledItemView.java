/*
 * Builds a horizontal settings row from styled attributes. An optional icon with an overlaid
 * reminder dot is inserted at index 0, and it is followed by a weighted center area. The center
 * area holds a vertical title and subtitle column, a hidden vip icon and a hidden right-aligned
 * new icon. The attributes are read once from PageIndicatorAttrs.KPref for title, subtitle, size,
 * color, icon and horizontal padding. Later setters change text, colors, icons and the enabled
 * look on the views built here. Subclasses reach the title, subtitle and icon through protected
 * fields.
 */
package app.ui;

import ui.text.FontResolver;

import util.strings.text.StringDecoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;

public class TitledItemView extends LinearLayout  {

    public final static String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Gap in dp between the icon wrapper and the center area, converted to pixels in wrapIcon.
     */
    private final float iconMarginDp = 13;

    /**
     * Points at the inner ImageView, not its RelativeLayout wrapper. Once it is set, later icon
     * calls only swap the image and never build another wrapper.
     */
    protected ImageView iconView;
    /**
     * Stays null until an icon is created, so the reminder dot methods do nothing for rows without
     * an icon.
     */
    private ImageView reminderPoint = null;
    private  int titleSize ;
    protected TextView titleView;
    /**
     * Zero means no color attribute was given. A real color value of 0 therefore cannot be chosen
     * here, and the default color is used instead.
     */
    private int titleColor ;

    private ImageView vipIcon;
    private ImageView newIcon;
    protected String titleText = null;
    protected String subTitleText = null;

    protected ItemCallback clickListener = null;
    protected TextView subTitleView;

    public TitledItemView(Context context, AttributeSet attrs) throws FileNotFoundException, CertStoreException {
        super(context, attrs);

        TypedArray typedAttr = context.obtainStyledAttributes(attrs,
        PageIndicatorAttrs.KPref);
        titleText = typedAttr.getString(14);
        subTitleText = typedAttr.getString(11);
        // Interpreted as sp units when it is applied; a value of 16 gives 16sp text.
        titleSize = typedAttr.getInt(17,0);
        titleColor = typedAttr.getColor(16,0);
        int iconRes = typedAttr.getResourceId(7,0);
        // Both paddings are dp values stored as plain ints and converted to pixels at the end of
        // the constructor.
        int paddingLeft = typedAttr.getInt(8,0);
        int paddingRight = typedAttr.getInt(9,0);
        typedAttr.recycle();


        titleView = new TextView(context);
        titleView.setTextAppearance(context,R.style.i2);

       if (!TextUtils.isEmpty(titleText)) {
           titleView.setText(titleText);
            // The size is only applied when the title attribute is non-empty, so a size given
            // without a title has no effect.
            if (titleSize != 0) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            }
        }


        subTitleView = new TextView(context);
        subTitleView.setTextAppearance(context,R.style.i3);

        if (!TextUtils.isEmpty(subTitleText)) {
            subTitleView.setText(subTitleText);
        }
        // Hidden even when the subtitle attribute is set; only setSubTitle makes it visible.
        subTitleView.setVisibility(GONE);

        FontResolver.apply(context,titleView);
        // Resource ids are positive, so the default of 0 means the row is built without an icon.
        if ( iconRes > 0) {
            setIconFromResource(iconRes);
        }

        // The weight of 1 lets the center area take the width left after the icon and any views a
        // subclass appends. The same params object is also reused for both text views.
        LinearLayout.LayoutParams fpLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1);

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        textLayout.addView(titleView, fpLp);
        textLayout.addView(subTitleView, fpLp);

        LinearLayout centerlayout = new LinearLayout(context);
        centerlayout.setOrientation(LinearLayout.HORIZONTAL);
        centerlayout.addView(textLayout, new LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        {
            vipIcon = new ImageView(context);
            vipIcon.setVisibility(GONE);
            vipIcon.setScaleType(ImageView.ScaleType.FIT_START);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Spaces the vip badge 10dp after the text.
            params.leftMargin = DensityUtils.dpToPx(context,10);
            centerlayout.addView(vipIcon, params);
        }

        {
            RelativeLayout newIconLayout = new RelativeLayout(context);
            newIcon = new ImageView(context);
            newIcon.setVisibility(GONE);
            newIcon.setScaleType(ImageView.ScaleType.FIT_START);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            newIconLayout.addView(newIcon, params);
            // Full width inside the center area, so ALIGN_PARENT_RIGHT pushes the new icon to the
            // right edge of that area.
            centerlayout.addView(newIconLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        centerlayout.setGravity(Gravity.CENTER_VERTICAL);

        addView(centerlayout,fpLp);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children cannot take focus, so the whole row acts as a single focusable item.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Example: paddingLeft 16 becomes dpToPx(16) pixels, and vertical padding is always zero.
        setPadding(DensityUtils.dpToPx(context,paddingLeft),0,DensityUtils.dpToPx(context,paddingRight),0);

    }

    public void setOnKViewClickListener(ItemCallback l) {
        clickListener = l;
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void applyTitleColor() throws ReflectiveOperationException {
        if (lI1l1lIlIl.I1IIIIlIII(540276565L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Skipped when no color attribute was given, which leaves the color from text style i2 in
        // place.
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        if (l111I11ll1.I111l1l1l1(8014)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTitle(CharSequence title) throws InvalidClassException {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8013)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        titleView.setText(title);
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4018)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTitle(int resid) {
        titleView.setText(resid);
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setVipDrawable(int resId) {
        try {
            if (l111lI1l1I.lIIllII1l1(2689)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            if (vipIcon != null) {
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageResource(resId);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public void setNewDrawable(int resId) {
        if (newIcon != null) {
            newIcon.setVisibility(View.VISIBLE);
            newIcon.setImageResource(resId);
        }
    }

    public void setNewVisible(int visibility) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(5467)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            if (newIcon != null) {
                newIcon.setVisibility(visibility);
            }
            if (l111IlI11l.I111lI11lI(StringDecoder.decode(new byte[]{}),
                    585539096L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setTitleTextColor(int color) throws UnknownServiceException {
        titleView.setTextColor(color);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5087)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Setting any subtitle, even empty text, makes the subtitle line visible.
     */
    public void setSubTitle(CharSequence title) throws InvalidObjectException {
        subTitleView.setText(title);
        subTitleView.setVisibility(VISIBLE);
        if (l111I11ll1.lIIllII1l1(194855802L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }
    public void setSubTitle(int title) {
        try {
            if (IIIIlIll1l.lIIllII1l1(9118)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
            subTitleView.setText(title);
            subTitleView.setVisibility(VISIBLE);
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10019)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When no icon exists yet, a null drawable is ignored and no wrapper is created.
     */
    public void setIconDrawable(Drawable icon) throws FileNotFoundException {
        if (iconView != null) {
            iconView.setImageDrawable(icon);
        } else {
            if (icon != null) {
                setIconFromDrawable(icon);
            }
        }
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 7137)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * When no icon exists yet, non-positive ids are ignored. Once an icon exists, the id is passed
     * straight to setImageResource.
     */
    public void setIcon(int resImage) {
        if (iconView != null) {
            iconView.setImageResource(resImage);
        } else {
            if (resImage > 0) {
                setIconFromResource(resImage);
            }
        }
        if (lII1ll1lIl.I1I1l1IlII(755599143L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only reached while iconView is null, so each row gets at most one icon wrapper through this
     * path or setIconFromResource.
     */
    private void setIconFromDrawable(Drawable icon) throws FileNotFoundException {
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 206265558L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon);
        this.iconView = wrapIcon(iconView);
    }

    private void setIconFromResource(int resImage) {
        ImageView iconView = new ImageView(getContext());
        iconView.setImageResource(resImage);

        this.iconView = wrapIcon(iconView);
    }

    /**
     * Returns the inner ImageView, which callers store in iconView, while the wrapper becomes the
     * row's first child.
     */
    private ImageView wrapIcon(ImageView icon) {

        // The RelativeLayout stacks the reminder dot over the icon image.
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.addView(icon);
        reminderPoint = new ImageView(getContext());
        reminderPoint.setImageResource(R.drawable.aek);
        layout.addView(reminderPoint);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Right margin of 13dp, converted to pixels, separates the icon from the center area.
        lp.setMargins(0, 0, DensityUtils.dpToPx(getContext(),iconMarginDp), 0);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Index 0 puts the icon before the center area even though it is added after the
        // constructor built the rest of the row.
        addView(layout, 0, lp);

        // The cast holds because adding the dot to a RelativeLayout without params gave it
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) reminderPoint.getLayoutParams();
        rp.leftMargin =  DensityUtils.dpToPx(getContext(),22);
        reminderPoint.setLayoutParams(rp);
        reminderPoint.setVisibility(GONE);

        if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 7452)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return icon;
    }

    /**
     * Shows nothing on rows built without an icon, because the dot only exists inside the icon
     * wrapper.
     */
    public void setReminderPoint(){
        if (reminderPoint != null) {
            reminderPoint.setVisibility(VISIBLE);
        }
    }

    public void hideReminderPoint(){
        if (reminderPoint != null) {
            reminderPoint.setVisibility(GONE);
        }
        if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 186125076L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        try {
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}),
                    319887686L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // Only the two text views change look; the icons keep their appearance.
            super.setEnabled(enabled);
            if (enabled) {
                if (titleColor != 0) {
                    titleView.setTextColor(titleColor);
                }else {
                    titleView.setTextColor(getResources().getColor(R.color.c1));
                }

                // Reapplying style i3 restores the subtitle's normal color after it was grayed
                // out.
                subTitleView.setTextAppearance(getContext(), R.style.i3);
            } else {
                // Disabled rows gray both lines with color k4, overriding any title color
                // attribute until the row is enabled again.
                titleView.setTextColor(getResources().getColor(R.color.k4));
                subTitleView.setTextColor(getResources().getColor(R.color.k4));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer an unchecked type at each call site, so
        // checked exceptions pass through the non-throwing methods above unchanged.
        throw (T) thrown;
    }

}
