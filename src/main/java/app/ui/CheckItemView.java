/*
 * A titled settings row with a trailing checkbox: a tap on the whole row toggles the box, and each
 * change of checked state is reported to a ValueListener. The constructor builds the checkbox,
 * makes the row its own click listener and subscribes to event id 1 on the EventDispatcher. It
 * unsubscribes in onDetachedFromWindow. An optional ItemPredicate sees each click first, and a
 * true result consumes the click. Row sound effects follow the stored mute setting at creation and
 * then follow id-1 notifications.
 */
package app.ui;

import app.device.state.EventListener;
import app.device.state.EventDispatcher;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.security.cert.CertStoreException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CheckItemView extends TitledItemView implements EventListener,
        View.OnClickListener, android.widget.CompoundButton.OnCheckedChangeListener {
    private CheckBox checkBox;
    /**
     * When set, a true result for this row makes onClick return without toggling.
     */
    private ItemPredicate preClickListener;
    /**
     * Receives each checked-state change that comes through onCheckedChanged, whether it started
     * in toggle, setChecked or setEnabled(false).
     */
    private ValueListener changeListener;

    public CheckItemView(Context context, AttributeSet attrs) throws FileNotFoundException, CertStoreException {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.KPref);
        // No attribute is read from the array; it is recycled straight away, as TypedArray
        // requires.
        ta.recycle();
        checkBox = new CheckBox(context);
        checkBox.setButtonDrawable(R.drawable.a6j);
        checkBox.setOnCheckedChangeListener(this);
        // The box is not clickable itself and mirrors the row's pressed state, so taps land on the
        // row and reach onClick instead of flipping the box directly.
        checkBox.setClickable(false);
        checkBox.setDuplicateParentStateEnabled(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a left margin is set, which separates the box from the row's title.
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.a5f), 0, 0, 0);
        addView(checkBox, params);
        setOnClickListener(this);
        // Sound effects are on unless the store reports sound as muted for the current
        // AppConfigStore key.
        setSoundEffectsEnabled(!SettingsStore.getInstance().isSoundMuted(AppConfigStore.getInstance().getKey()));
        EventDispatcher.getInstance().registerListener(1, this);
    }

    @Override
    public void onClick(View v) {
        // The predicate receives this row; if it returns true, the click is treated as handled and
        // nothing is toggled.
        if (preClickListener != null && preClickListener.test(this)) {
            return;
        }
        toggle();
    }

    public void toggle() {
        try {
            if (l1IIlII11I.I1I1l1IlII(2516)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            if (checkBox != null) {
                // Flipping the box fires onCheckedChanged, which then notifies changeListener.
                checkBox.setChecked(!checkBox.isChecked());
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                if (activity != null) {
                    // After the flip, the current launcher activity, if there is one, is attached
                    // to AppConfigStore.
                    AppConfigStore.getInstance().attach(activity);
                }
            }
            if (I1111IlIlI.I1lIIlIl1l(8414)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setOnKViewChangeListener(ValueListener valueListener) {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10193)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            changeListener = valueListener;
            if (I1III1llll.I1lIIlIl1l(6245)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike toggle, this does not attach the activity; the listener is still told if the value
     * actually changes.
     */
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    /**
     * Changes only the checkbox and leaves the row's own enabled state as it is, unlike
     * setEnabled.
     */
    public void setEnable(boolean enable) {
        if (checkBox != null) {
            checkBox.setEnabled(enable);
        }
        if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 527493741L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also unchecks the box, so a disabled row always shows unchecked. If the box
        // was checked, the listener receives false.
        if (!enabled) {
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }
    }

    public void setOnPreClickListener(ItemPredicate itemPredicate) {
        preClickListener = itemPredicate;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (l1I1l11111_2.IlIll11lI1(305357420L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        if (checkBox != null) {
            // The box already holds isChecked at this point, so CompoundButton treats this as no
            // change and does not call back into this method again.
            checkBox.setChecked(isChecked);
        }
        if (changeListener != null) {
            // This view always passes null as the third argument.
            changeListener.onItemValueChanged(this, isChecked, null);
        }
    }

    @Override
    public void notify(int id, Object obj, Object obj2) {
        // Only event id 1 whose first payload equals the StringDecoder string is handled. obj2
        // must then be a Boolean, and true switches sound effects off.
        if (id == 1 &&
                StringDecoder.decode(new byte[]{}).equals(String.valueOf(obj))) {
            setSoundEffectsEnabled(!(boolean) obj2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the subscription here stops the dispatcher from holding a reference to a view
        // that has left the window.
        EventDispatcher.getInstance().removeListener(1, this);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
