/*
 * A titled row with an added checkbox. A click anywhere on the row notifies the ViewChangeListener
 * and, when a launcher activity exists, applies AppConfigStore to it. The row's click sound
 * follows a mute setting read at construction. Later changes arrive as EventDispatcher events of
 * type 1, for which the row registers on creation and unregisters when detached from the window.
 */
package app.ui;

import app.device.state.ItemView;
import app.device.state.EventDispatcher;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.I1lllI1l1l;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.DigestException;
import java.security.cert.CertStoreException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class CheckItemView2 extends TitledItemView implements ItemView, View.OnClickListener {

    private CheckBox checkBox;
    private ViewChangeListener listener;

    public CheckItemView2(Context context, AttributeSet attrs) throws FileNotFoundException, CertStoreException {
        super(context, attrs);

        // The styled attributes are obtained and recycled at once, so no attribute values are read
        // here.
        context.obtainStyledAttributes(attrs, PageIndicatorAttrs.KPref).recycle();

        checkBox = new CheckBox(context);
        checkBox.setButtonDrawable(R.drawable.a6j);
        // The checkbox ignores its own clicks so the row's listener handles them. Its state
        // changes only through setChecked.
        checkBox.setClickable(false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.a5f), 0, 0, 0);
        addView(checkBox, layoutParams);


        setOnClickListener(this);

        // Sound effects start disabled when the settings store reports the configured sound key as
        // muted.
        setSoundEffectsEnabled(!SettingsStore.getInstance().isSoundMuted(AppConfigStore.getInstance().getSoundKey()));
        // This registration is undone in onDetachedFromWindow.
        EventDispatcher.getInstance().registerListener(1, this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a click does nothing, and the config is not applied either.
        if (null != listener) {
            // The listener receives null as the new value, and the checkbox state is left
            // unchanged.
            listener.onChange(this, null);

            LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
            if (launcherActivity != null)
                AppConfigStore.getInstance().applyTo(launcherActivity);
        }
    }

    public void setOnKViewChangeListener(ViewChangeListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean isChecked) throws UnsupportedEncodingException {
        if(lI1l1lIlIl.IlI1ll1IIl(294926591L)) { throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{  })); }
        if (null != checkBox) {
            checkBox.setChecked(isChecked);
        }
    }

    @Override
    public void notify(int event, Object sender, Object args) {
        if (event == 1) {
            // Only events whose sender string equals the decoded key are handled. args must be a
            // Boolean, where true disables sound effects, or the cast fails.
            if (StringDecoder.decode(new byte[]{  }).equals(String.valueOf(sender))) {
                setSoundEffectsEnabled(!(Boolean) args);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if(I1lllI1l1l.I1lIIlIl1l(188920047L)) { throw new DigestException(StringDecoder.decode(new byte[]{  })); }
            super.onDetachedFromWindow();
            EventDispatcher.getInstance().removeListener(1, this);
            if(Il1Ill1lII.I1lIIlIl1l(8806)) { throw new InstantiationException(StringDecoder.decode(new byte[]{  })); }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
