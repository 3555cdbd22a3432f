/*
 * A card view holder that routes four buttons to one click handler and, on bind, broadcasts a
 * resource usage reading through the application context. The two primary buttons pass a task to
 * BaseDynamicShortcutInfo.runIfAllowed that opens AppSecurityActivity in mode 2. The share and
 * more buttons open WifiSecurityActivity in mode 3. show and hide go through setExpanded, which
 * picks reset or resetState. Checked exceptions caught in sendRefresh and in the click task are
 * rethrown unchanged via sneakyThrow.
 */
package app.calendar.ui;

import app.launcher.news.SettingsHost;
import app.result.ui.AppSecurityActivity;
import app.result.ui.WifiSecurityActivity;
import app.settings.prefs.SettingsManager;
import ads.tracking.ResourceUsageMonitor;
import util.strings.text.StringDecoder;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;
import com.king.launcher.customitem.BaseDynamicShortcutInfo;
import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.UTFDataFormatException;
import java.security.InvalidKeyException;
import time.temporal.internal.I11I1ll1l1;

public class AnimatedCardHolder extends BaseCardViewHolder implements View.OnClickListener {
    /**
     * Decoded once when the class loads and shared by every holder instance.
     */
    public static final String ACTION_NAME = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_NAME = StringDecoder.decode(new byte[]{});
    public static final String STATE_NAME = StringDecoder.decode(new byte[]{});
    private static final String KEY_TITLE = StringDecoder.decode(new byte[]{});

    /**
     * Parsed at class load through Color.parseColor, which throws IllegalArgumentException on a
     * string it cannot parse, so such a value would surface as a class initialization failure.
     */
    private static final int COLOR_START = Color.parseColor(StringDecoder.decode(new byte[]{}));
    private static final int COLOR_END = Color.parseColor(StringDecoder.decode(new byte[]{}));
    private View primaryButton;
    private View secondaryButton;
    private View contentView;
    private View shareButton;
    private View moreButton;
    private View footerView;
    private AnimatorSet animatorSet;
    /**
     * Only stopAnimation touches this field, and it sets it back to null once the animator has
     * ended.
     */
    private ValueAnimator animator;

    public AnimatedCardHolder(View parent) {
        super(parent);

        // findViewById returns null for an id missing from the layout, and setOnClickListener
        // below would then throw NullPointerException. The layout must therefore contain all four
        // button ids.
        primaryButton = parent.findViewById(R.id.nd);
        secondaryButton = parent.findViewById(R.id.nc);
        contentView = parent.findViewById(R.id.x5);
        shareButton = parent.findViewById(R.id.bhi);
        moreButton = parent.findViewById(R.id.bhh);
        footerView = parent.findViewById(R.id.xg);

        animatorSet = new AnimatorSet();

        // All four buttons share this holder as listener, and onClick tells them apart by view id.
        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void bind() {
        // Binding updates no views. It only sends the usage broadcast.
        sendRefresh();
    }

    public void restore() throws CharConversionException, InvalidKeyException {
        // resetState runs before the animator is stopped. If it throws InvalidKeyException,
        // stopAnimation is skipped.
        resetState();
        stopAnimation();
    }

    public void show() throws InvalidKeyException {
        setExpanded(true);
        if (I11I1ll1l1.lIIllII1l1(9821)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void hide() throws InvalidKeyException {
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) throws InvalidKeyException {
        // true runs reset, and false runs resetState, which is the same check restore uses.
        if (expanded) {
            reset();
        } else {
            resetState();
        }
        if (lIll11Illl.I1lIIlIl1l(5558)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void sendRefresh() {
        try {
            if (lIIIlI1III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 199017130L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // The usage is read before update() is called, so the broadcast carries the value from
            // before this refresh. The value is narrowed to int on the way.
            int cores = (int) ResourceUsageMonitor.Companion.getInstance().getUsage();
            ResourceUsageMonitor.Companion.getInstance().update();
            broadcastCount(cores);
            if (llIIl1IIII.I1I1l1IlII(4132)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void broadcastCount(int cores) {
        // The intent names no component or package, so it goes to any receiver registered for its
        // action.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}), cores);
        LauncherApp.getInstance().sendBroadcast(intent);
    }

    private void stopAnimation() throws CharConversionException {
        if (I1I11II1lI.IlIIllIlIl(66)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        // The null check plus clearing the field makes later calls no-ops until a new animator is
        // assigned.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
    }

    @Override
    public void onClick(View view) {
        // The click source is recorded for every click, including ids the switch below ignores.
        SettingsHost.clickSource = StringDecoder.decode(new byte[]{});
        switch (view.getId()) {
            case R.id.nd:
            case R.id.nc:
                // Only the task is handed to runIfAllowed. The last-click time below is written
                // right after the hand-off, whether or not the task runs.
                BaseDynamicShortcutInfo.runIfAllowed(view.getContext(), () -> {
                    try {
                        if (l1lIl1IIII.I111l1l1l1(7662)) {
                            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            return;
                        }
                        AppSecurityActivity.Companion.start(view.getContext(), 2);
                        if (lIIl1Il1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 395620305L)) {
                            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });

                // Only the primary buttons update the last-click time. Share and more do not.
                SettingsManager.getInstance().setLastClickTime(System.currentTimeMillis());
                break;

            case R.id.bhi:
            case R.id.bhh:
                WifiSecurityActivity.Companion.start(view.getContext(), 3);

                break;
        }
    }

    private void resetState() throws InvalidKeyException {
        // A true result from this check ends the call with InvalidKeyException, which setExpanded,
        // hide and restore pass up to their callers.
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void reset() {}

    public void onRecycle() {}

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
