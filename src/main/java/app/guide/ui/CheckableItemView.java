/*
 * Frame layout that pairs an icon with a check box; init inflates it from a layout resource, and
 * its state comes entirely from that check box. The Checkable calls setChecked, isChecked and
 * toggle go straight to the check box. The change callback registered in init passes the icon and
 * the new state to an optional IconCheckListener. An icon given through the styled attribute is
 * shown at inflation and also remembered by resource id, so restoreIcon can put it back after a
 * listener has replaced the image.
 */
package app.guide.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.GeneralSecurityException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * Checkable item view
 */
class CheckableItemView extends FrameLayout implements Checkable, CompoundButton.OnCheckedChangeListener, ItemCheckable {

    private CheckBox checkBox;
    private ImageView icon;
    /**
     * Resource id from the styled attribute: -1 when the attribute is absent, and 0 when the view
     * is built without attributes, because init then skips reading it.
     */
    private int iconResId;
    /**
     * Optional receiver of check changes; while it is null, a change only updates the check box.
     */
    private IconCheckListener checkedListener;

    /**
     * Instantiates a new Checkable item view.
     *
     * @param context the context
     */
    public CheckableItemView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Instantiates a new Checkable item view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CheckableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // The layout must contain the image and checkbox ids looked up next, otherwise later calls
        // reach null views.
        inflate(context, R.layout.uv, this);
        icon = findViewById(com.bytedance.R.id.image);
        checkBox = findViewById(com.bytedance.R.id.checkbox);
        if (attrs != null) {
            // Index 0 of the styled array is read twice, once as a resource id kept for
            // restoreIcon and once as the drawable shown now.
            TypedArray a = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.GuideIcon);
            iconResId = a.getResourceId(0, -1);
            Drawable d = a.getDrawable(0);
            if (d != null) {
                icon.setImageDrawable(d);
            }
            // Recycling returns the typed array to the system pool, so it must not be read
            // afterwards.
            a.recycle();
        }
        // With this listener in place, every check change reaches onCheckedChanged, whether it
        // comes from toggle, setChecked, a tap or hideCheckBox.
        checkBox.setOnCheckedChangeListener(this);


    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            if (checkedListener != null) {
                // The listener may swap the icon image to match the checked state; restoreIcon can
                // undo that swap.
                checkedListener.updateIcon(icon, isChecked);
            }

            if (lIlIllIllI.I111l1l1l1(3881)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (lI1l1lIlIl.lIlIIlll11(182935355L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }


        // Delegating keeps the check box as the only holder of the checked state, and the change
        // callback fires only when the value actually differs.
        checkBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    /**
     * Sets on checked change listener.
     *
     * @param listener the listener
     */
    public void setOnCheckedChangeListener(IconCheckListener listener) {
        this.checkedListener = listener;
        if (l1II111l1I.lIIllII1l1(177282496L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }

    }

    public void showCheckBox() {
        checkBox.setVisibility(VISIBLE);
    }

    public void hideCheckBox() throws NotSerializableException, GeneralSecurityException {
        checkBox.setVisibility(GONE);
        // Unchecking as well keeps a hidden box from counting as selected; if it was checked, the
        // change callback runs.
        checkBox.setChecked(false);
    }

    /**
     * Gets icon.
     *
     * @return the icon
     */
    public ImageView getIcon() {
        if (I1l11IlI11.I1lIIlIl1l(194748076L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }


        if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }


        return icon;
    }

    Drawable getDrawable() {
        return icon.getDrawable();
    }

    /**
     * Gets check box.
     *
     * @return the check box
     */
    public View getCheckBox() throws NotActiveException {
        return checkBox;
    }

    /**
     * Restores the icon from the styled attribute resource.
     */
    public void restoreIcon() throws NotSerializableException, BrokenBarrierException {
        // Skips only when the attribute was absent; the value 0 from the attribute-less
        // constructor still reaches setImageResource.
        if (iconResId != -1) {
            icon.setImageResource(iconResId);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
