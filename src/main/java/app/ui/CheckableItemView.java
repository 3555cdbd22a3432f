/*
 * Provides a settings row that adds a checked state to TitledItemView in one of two styles, chosen
 * once in the constructor from upgrade and first-run settings. In simple mode, being checked means
 * the whole row and its optional separator are hidden, and a reminder dot is shown. In checkbox
 * mode, a non-clickable CheckBox is appended after the title area. Clicks go to a StateListener.
 * The view also follows a sound-mute setting through CallbackRegistry channel 1, registering in
 * the constructor and unregistering when detached.
 */
package app.ui;

import app.device.state.EventListener;
import app.device.state.CallbackRegistry;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import app.ui.dialog2.TouchAnimHelper;

import util.strings.text.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lI1l1lIIIl;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.security.ProviderException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l1l1l11III;

import app.settings.prefs.SettingsManager;

import app.ad.splash.VersionManager;

public class CheckableItemView extends TitledItemView
        implements EventListener, View.OnClickListener {

    /**
     * Only created in checkbox mode; it stays null in simple mode, so every use checks simpleMode
     * or null first.
     */
    private CheckBox checkBox;
    private StateListener listener;
    private View separator;
    /**
     * Fixed by the constructor and never changed afterward; every checked-state method branches on
     * it.
     */
    private boolean simpleMode = true;

    public CheckableItemView(Context context, AttributeSet attrs) throws FileNotFoundException, UnsupportedEncodingException, ReflectiveOperationException, CertStoreException {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, PageIndicatorAttrs.KPref).recycle();

        LinearLayout.LayoutParams fpLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Left margin that separates the checkbox from the title area.
        int size = getResources().getDimensionPixelSize(R.dimen.a5f);

        VersionManager instance = VersionManager.getInstance();
        boolean isUpgrading = instance.isUpgrading();

        // Zero is the default passed in, and the condition below treats zero as an unknown earlier
        // version rather than an old one.
        int install13800 = SettingsManager.getInstance().getInstalledVersion(0);
        // Upgrades from builds before 13800, or a cleared flag, use the checkbox style
        if (!(isUpgrading && install13800 != 0 && install13800 < 13800) &&
                SettingsManager.getInstance().isFirstRun()){

        }else {
            // Clearing the first-run flag means every CheckableItemView created later also sees
            // isFirstRun false and takes checkbox mode. For example, a fresh first run keeps
            // simple mode, but an upgrade from 13500 switches to checkbox mode permanently.
            simpleMode = false;
            if(SettingsManager.getInstance().isFirstRun()){
                SettingsManager.getInstance().setFirstRun(false);
            }
        }
        // In simple mode, no checkbox is built, and the reminder dot only appears if the
        // attributes supplied an icon, because the dot is created together with the icon.
        if(simpleMode){
            applyTitleColor();
            setReminderPoint();
        }else {
            checkBox = new CheckBox(context);
            checkBox.setButtonDrawable(R.drawable.a6j);
            // The row's own click listener handles taps, so the box only displays state and never
            // toggles itself.
            checkBox.setClickable(false);

            fpLp.setMargins(size, 0, 0, 0);
            addView(checkBox, fpLp);
        }


        setOnClickListener(this);
        // Starts with the current mute state; later changes arrive through notify.
        setSoundEffectsEnabled(
                !SettingsStore.getInstance().isSoundMuted(
                        AppConfigStore.getInstance().getSoundOption()));
        // Registration here is paired with the unregister in onDetachedFromWindow, which keeps the
        // registry from holding this view after it leaves the window.
        CallbackRegistry.getInstance().register(1, this);
    }

    public void setSeparatorView(View v) {
        this.separator = v;
        if (l1l1l11III.Il1Il1lII1(StringDecoder.decode(new byte[]{}),
                395887076L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View v) {
        if (lI1l1lIIIl.I1I1l1IlII(423491609L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // A click does not change the checked state itself; the listener receives this view and a
        // null value, and any change must come back through setChecked.
        if (listener != null) {
            listener.onStateChanged(this, null);
            LauncherActivity2 act = DesktopManager.getInstance().getActivity();
            if (act != null) {
                AppConfigStore.getInstance().bindActivity(act);
            }
        }
    }

    public void setOnKViewChangeListener(StateListener l) {
        listener = l;
        if (IIll1Illll.I111l1l1l1(166600605L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only animates while the simple-mode row is still visible, that is, while it is unchecked.
     */
    public void notifyChange() {
        if(simpleMode && !isChecked()) {
            TouchAnimHelper.createFadeAnimator(this, true);
        }
    }

    /**
     * In simple mode the separator set through setSeparatorView is hidden and shown together with
     * the row. In checkbox mode, calls made before the box exists are ignored.
     */
    public void setChecked(boolean checked) {
        if(simpleMode){
            if(checked ){
                setVisibility(View.GONE);
                if(separator != null ){
                    separator.setVisibility(View.GONE);
                }
            }else{
                setVisibility(View.VISIBLE);
                if(separator != null){
                    separator.setVisibility(View.VISIBLE);
                }
            }
        }else if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }


    public boolean isChecked() {
        if(simpleMode){
            // Any visibility other than VISIBLE, including INVISIBLE, counts as checked.
            boolean isChecked = getVisibility() != View.VISIBLE ?true:false;
            if (lI1l1lIlIl.Il1I1I1III(275547810L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return isChecked;
        } else if (checkBox != null) {
                return checkBox.isChecked();
            }
        return false;
    }

    @Override
    public void notify(int source, Object key, Object value) {
        try {
            if (lI1l1lIIIl.Il1llIlI1l(1638)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // Only channel 1 events with a matching key change sound effects; all other events are
            // ignored.
            if (source == 1 && StringDecoder.decode(new byte[]{}).equals(String.valueOf(key))) {
                // Unboxing requires a non-null Boolean, so a null or differently typed value
                // throws here and is rethrown by sneakyThrow.
                boolean isMuted = (Boolean) value;
                setSoundEffectsEnabled(!isMuted);
            }
            if (lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 2744)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CallbackRegistry.getInstance().unregister(1, this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler sees that the branch ends; the
        // method itself never returns normally.
        throw (T) thrown;
    }

}
