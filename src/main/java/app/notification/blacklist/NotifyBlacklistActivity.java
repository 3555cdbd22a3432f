/*
 * Hosts a CaptureHandler view as the activity's whole content, and drives it from the lifecycle
 * using the mode and position extras that start puts on the launching intent. onCreate reads those
 * extras, builds the presenter and sends analytics. onStart and onNewIntent pass the requested
 * position and mode to the presenter through updateRange. onStop then removes those extras so they
 * are not applied again. The presenter is the state every lifecycle method shares, and outside
 * onCreate each use of it sits behind a null check. Checked exceptions raised inside lifecycle
 * methods are rethrown unchecked through sneakyThrow.
 */
package app.notification.blacklist;

import app.ui.window.EdgeToEdgeActivity;

import app.notification.panel.HostCallbacks;

import app.notification.extras.NotifyExtras;

import app.data.record.NamedTag;
import app.data.record.BytePair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import time.temporal.internal.I11I1ll1l1;

import app.settings.prefs.SettingsManager;

import app.util5.ActivityUtils2;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;
import lombok.SneakyThrows;

public class NotifyBlacklistActivity extends EdgeToEdgeActivity {

    /**
     * Created in onCreate as a CaptureHandler, which also serves as the content view, so one
     * object is both the layout and the target of the lifecycle calls.
     */
    private HostCallbacks presenter;
    /**
     * Taken from EXTRA_FROM_NOTIFY in onCreate; stays false when there is no intent or the extra
     * is absent.
     */
    private boolean fromNotify = false;
    /**
     * Assigned only in onCreate, so onPostResume keeps using the launch intent's mode even after
     * onNewIntent delivers a different one; -1 until onCreate runs.
     */
    int mode = -1;

    /**
     * 启动该页面
     */
    public static void start(Context context, int mode, int position, boolean notify) {
        // Packs mode, position and the from-notify flag under the NotifyExtras keys that onCreate,
        // onStart and onNewIntent read back. FLAG_ACTIVITY_NEW_TASK is needed because the caller
        // may pass a non-Activity context, which Android refuses to start an activity from without
        // it.
        Intent intent = new Intent();
        intent.putExtra(NotifyExtras.EXTRA_MODE, mode);
        intent.putExtra(NotifyExtras.EXTRA_POSITION, position);
        intent.putExtra(NotifyExtras.EXTRA_FROM_NOTIFY, notify);
        intent.setClass(context, NotifyBlacklistActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils2.startActivitySafely(context, intent);
        if (lI1l1lIlII.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 260239598L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds the presenter after super.onCreate, so the window exists when the content view is
     * set; a MODE_REPORT launch also sends a BytePair report once here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no intent, fromNotify stays false and mode stays -1.
        if (getIntent() != null) {
            fromNotify = getIntent().getBooleanExtra(NotifyExtras.EXTRA_FROM_NOTIFY, false);
            mode = getIntent().getIntExtra(NotifyExtras.EXTRA_MODE, NotifyExtras.MODE_DEFAULT);
            if (mode == NotifyExtras.MODE_REPORT) {
                new BytePair((byte) 2, (byte) 1).report();
            }
        }
        presenter = new CaptureHandler(this, this);
        // The presenter field is typed as HostCallbacks, so this cast depends on CaptureHandler
        // being a FrameLayout; any other type would throw ClassCastException here.
        setContentView((FrameLayout) presenter);
        // Applies window insets to the same view that was just set as content.
        applyInsetsListener((FrameLayout) presenter, true, true);

        Analytics.getInstance()
                .track(false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
        if (IlIllI1lIl.I1lIIlIl1l(272520749L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Runs on each return to the foreground, not only the first, so the target is read again from
     * whatever the current intent holds at that point.
     */
    @Override
    protected void onStart() {
        try {
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            super.onStart();
            // Defaults match onNewIntent: with no intent, or once onStop has removed the extras,
            // the presenter receives updateRange(-1, MODE_DEFAULT).
            int aimMode = NotifyExtras.MODE_DEFAULT;
            int aims = -1;

            final Intent intent = getIntent();
            if (intent != null) {
                aims = intent.getIntExtra(NotifyExtras.EXTRA_POSITION, -1);
                aimMode = intent.getIntExtra(NotifyExtras.EXTRA_MODE, NotifyExtras.MODE_DEFAULT);
            }

            // setOnStop(false) is sent before updateRange; for example, an intent with position 3
            // and mode MODE_REPORT yields updateRange(3, MODE_REPORT).
            if (presenter != null) {
                presenter.setOnStop(false);
                presenter.updateRange(aims, aimMode);
            }
            if (I11I1ll1l1.I1I1l1IlII(321229546L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Edge-to-edge drawing stays on unless the overlay setting is disabled.
     */
    @Override
    protected boolean isEdgeToEdgeEnabled() {
        return !SettingsManager.getInstance().isOverlayDisabled();
    }

    /**
     * Resets the presenter after resume has finished, then reports a NamedTag whose name depends
     * on whether the launch mode was MODE_ALTERNATE.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (presenter != null) {
            presenter.reset();
        }
        NamedTag namedTag = new NamedTag();
        namedTag.setName(mode == NotifyExtras.MODE_ALTERNATE ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        namedTag.setTag(StringDecoder.decode(new byte[]{})).report();
    }

    /**
     * Removing EXTRA_MODE and EXTRA_POSITION means a later onStart, reached without a new intent,
     * falls back to -1 and MODE_DEFAULT instead of reapplying the old target. EXTRA_FROM_NOTIFY is
     * left on the intent.
     */
    @Override
    protected void onStop() {
        try {
            if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 310088310L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            super.onStop();
            if (getIntent() != null) {
                getIntent().removeExtra(NotifyExtras.EXTRA_MODE);
                getIntent().removeExtra(NotifyExtras.EXTRA_POSITION);
            }
            if (presenter != null) {
                presenter.loadMore();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    @SneakyThrows
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.notifyChanged();
        }
    }

    /**
     * Swaps in the new intent and, unless the presenter is missing or reports isAtEnd, clears its
     * selection and retargets it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            if (IlIllI1lIl.I1I1l1IlII(6890)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            super.onNewIntent(intent);
            // setIntent makes later getIntent calls, in onStart and onStop, see this intent rather
            // than the launch one.
            setIntent(intent);

            if (null == presenter) {
                return;
            }
            // At the end the new intent is stored, but the presenter is left as it is.
            if (presenter.isAtEnd()) {
                if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                    throw new IOException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            presenter.clearSelection();

            // 刷新页面
            int aimMode = NotifyExtras.MODE_DEFAULT;
            int aims = -1;
            final Intent intent1 = intent;
            if (intent1 != null) {
                aims = intent1.getIntExtra(NotifyExtras.EXTRA_POSITION, -1);
                aimMode = intent1.getIntExtra(NotifyExtras.EXTRA_MODE, NotifyExtras.MODE_DEFAULT);
            }

            // updateRange must come before reset so the reset works on the new position and mode.
            presenter.updateRange(aims, aimMode);
            presenter.reset();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The result is whatever the superclass returns; no key is consumed here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1044043630L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            event.getKeyCode();
        }
        boolean handled = super.onKeyDown(keyCode, event);
        if (Il1Ill1lII.III11I1II1(2462)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the checked exception passes through
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
