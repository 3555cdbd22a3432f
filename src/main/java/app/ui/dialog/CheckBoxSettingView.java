/*
 * A setting row that appends a CheckBox to the SettingItemView layout. Tapping anywhere on the row
 * flips the box. Every change in checked state, from a tap or from setChecked, goes through
 * onCheckedChanged. That method reports the new value to the registered ValueWriter, with this
 * view as the source.
 */
package app.ui.dialog;

import ads.nativecore.DrawableIds;
import ads.nativecore.DimenIds;
import ads.nativecore.LauncherResourceIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;

import java.net.NoRouteToHostException;
import java.security.ProviderException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class CheckBoxSettingView extends SettingItemView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private ValueWriter listener;

    public CheckBoxSettingView(Context context, AttributeSet attrs) throws NoRouteToHostException {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, LauncherResourceIds.KPref).recycle();
        checkBox = new CheckBox(context);
        checkBox.setButtonDrawable(DrawableIds.menu_setting_switcher);
        // This view receives the box's own state changes, so direct taps on the box reach the
        // ValueWriter too.
        checkBox.setOnCheckedChangeListener(CheckBoxSettingView.this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only a left margin is set, which spaces the box from the row content before it.
        lp.setMargins(getResources().getDimensionPixelSize(DimenIds.setting_spinner_arrow_padding), 0, 0, 0);
        addView(checkBox, lp);
        // A click on the whole row toggles the box through onClick.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v2) {
        if (checkBox != null) {
            checkBox.setChecked(!checkBox.isChecked());
        }
    }

    public void setOnKViewChangeListener(ValueWriter listener) {
        this.listener = listener;
    }

    /**
     * A programmatic change also triggers onCheckedChanged, so the ValueWriter is notified
     * whenever the state actually changes.
     */
    public void setChecked(boolean checked) throws CloneNotSupportedException {
        if (III111llIl_2.lIIllII1l1(237308219L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            if (lIIIlll1l1.Il1llIlI1l(252263191L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            // The box already holds isChecked at this point, and CompoundButton.setChecked returns
            // early when the value is unchanged, so this does not recurse.
            if (checkBox != null) {
                checkBox.setChecked(isChecked);
            }
            // The listener is optional; with none registered, state changes are only shown, not
            // written.
            if (listener != null) {
                listener.write(CheckBoxSettingView.this, isChecked, null);
            }
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 222864937L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves this callback unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
