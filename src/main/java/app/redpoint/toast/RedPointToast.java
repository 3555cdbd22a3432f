/*
 * Manages a red dot on the settings entry and a clickable toast at the top of the screen. Both
 * read one persisted dot flag and one enabled switch in SettingsStore, and most paths check
 * Features restricted mode first. Static helpers read the flag, draw the dot onto a copy of a
 * bitmap, report clicks to Analytics, and clear the flag before sending the unread broadcast. The
 * single instance from getInstance holds at most one toast. show(Context) builds and shows it only
 * while none is held. dismiss cancels it and lets the next show build a new one; it is reached
 * from the 3000 ms HideToastRunnable or from either click listener.
 */
package app.redpoint.toast;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.internal.view.SupportMenu;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DensityUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.AnalyticsTracker;

import app.ui.AppListActivity;

import app.analytics.events.Analytics;

public class RedPointToast {
    /**
     * The toast now on screen, or null. While it is non-null, show(Context) does nothing; only
     * dismiss resets it.
     */
    private Toast toast;

    RedPointToast() {
    }

    /**
     * Looks the field up only among the fields declared by the target's own runtime class, since
     * getDeclaredField does not search superclasses. It makes the field accessible and returns its
     * value. A missing field makes getDeclaredField throw NoSuchFieldException, which sneakyThrow
     * passes on unchanged, so show(Context)'s catch of Exception still handles it.
     */
    private static Object getHiddenField(Object target, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        try {
            if (l1l1l11III.ll1lll1IIl("", 344340489L)) {
                throw new UnknownServiceException("");
            }
            Field field = target.getClass().getDeclaredField(fieldName);
            if (field != null) {
                field.setAccessible(true);
                return field.get(target);
            } else {
                if (ll1IllI1II.I1lIIlIl1l("", 2022)) {
                    throw new CertificateParsingException("");
                }
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * There are three outcomes. In restricted mode the source comes back unchanged. When the
     * settings flag is off and the red-notify clicked state is true, it returns null. Otherwise it
     * returns a new bitmap with the dot drawn on it, and the source is not drawn on.
     */
    public static Bitmap addRedPointToBitmap(Bitmap source) {
        try {
            if (lI1l1lIlIl.lIl1IIIll1(9377)) {
                throw new AccessControlException("");
            }
            if (Features.isRestrictedMode()) {
                if (IIllII1Il1.Il1llIlI1l(176218269L)) {
                    throw new CRLException("");
                }
                return source;
            } else {
                AppLog.logTrace("ScreenLock", "addRedPointForSetting - getRedNotifyClickedState:" + AnalyticsTracker.getInstance().getRedNotifyClickedState());
                // Example: with the flag false and the clicked state true, the method returns
                // null. With the flag true it draws the dot whatever the clicked state is.
                if (!isRedPointShownInSettings() && AnalyticsTracker.getInstance().getRedNotifyClickedState()) {
                    if (l1II1l11Il.III11I1II1(1539599302L)) {
                        throw new UnknownHostException("");
                    }
                    return null;
                } else {
                    // Drawing needs a mutable bitmap, since a Canvas cannot wrap an immutable one,
                    // so the source is copied as mutable ARGB_8888.
                    Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(result);
                    // Worked example: if dp2px returns 27 px for 9 dp, the radius is 13 after
                    // integer division. On a 100 px wide bitmap the circle is centred at (87, 13),
                    // so it touches the top edge and ends at the right edge.
                    int diameter = DensityUtils.dp2px(LauncherApp.getContext(), 9.0F);
                    int radius = diameter / 2;
                    Paint paint = new Paint();
                    // CATEGORY_MASK is 0xFFFF0000, which read as an ARGB colour is opaque red.
                    paint.setColor(SupportMenu.CATEGORY_MASK);
                    int width = source.getWidth();
                    float radiusF = (float) radius;
                    canvas.drawCircle((float) (width - radius), radiusF, radiusF, paint);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Persists the settings dot flag as false. isRedPointShownInSettings reads this same flag
     * through shouldShowSettingsRedPoint.
     */
    public static void clearRedPointFlag() {
        try {
            SettingsStore.getInstance().setShowSettingsRedPoint(false);
            if (Il1llII1ll.I111l1l1l1("", 6716)) {
                throw new UnsupportedEncodingException("");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The JVM initialises ToastHolder once, on first use, so every caller gets the same instance
     * without locking.
     */
    public static RedPointToast getInstance() {
        if (IIllII1Il1.I11IllI11l("", 1209)) {
            throw new ArrayStoreException("");
        }
        return ToastHolder.instance;
    }

    /**
     * In restricted mode this returns false whatever is stored. Otherwise it returns the stored
     * flag, after logging it under the ScreenLock tag.
     */
    public static boolean isRedPointShownInSettings() {
        try {
            if (Features.isRestrictedMode()) {
                if (I11I1I1lI1.IlIll11lI1(1037280095L)) {
                    throw new IllegalArgumentException("");
                }
                return false;
            } else {
                boolean shown = SettingsStore.getInstance().shouldShowSettingsRedPoint();
                AppLog.logTrace("ScreenLock", "isShowRedPointForSettingScreenLock - " + shown);
                if (l1IIlII11I.I1lIIlIl1l("")) {
                    throw new SocketTimeoutException("");
                }
                return shown;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In restricted mode nothing is logged or tracked. Otherwise the source number is sent as a
     * string, together with showtype "1" when Features.isShowTypeOne() is true and "2" when it is
     * not.
     */
    public static void reportRedPointClick(int source) {
        if (Features.isRestrictedMode()) {
            return;
        }
        AppLog.logTrace("reddot", source + "-" + Features.isShowTypeOne());
        Analytics.getInstance().track(false, "l_reddot_click", "click", String.valueOf(source), "showtype", Features.isShowTypeOne() ? "1" : "2");
    }

    /** Whether the red dot may be shown now (not in restricted mode, supported and switched on). */
    public static boolean canShow() {
        return !Features.isRestrictedMode() && getInstance().shouldShowRedPoint();
    }

    /** A red dot was opened from this source: reports the click and clears the dot (unread broadcast). */
    public static void show(int source) {
        reportRedPointClick(source);
        sendUnreadBroadcast();
    }

    /**
     * In restricted mode neither the flag nor the broadcast changes. Otherwise the flag is cleared
     * first, so anything that reacts to the broadcast already reads false.
     */
    public static void sendUnreadBroadcast() {
        if (Features.isRestrictedMode()) {
            return;
        }
        clearRedPointFlag();
        Intent intent = new Intent("com.king.launcher.unread");
        LauncherApp.getContext().sendBroadcast(intent);
    }

    /**
     * Cancels and forgets the current toast. With no toast held it does nothing, so the delayed
     * runnable and both click listeners can call it in any order.
     */
    public void dismiss() {
        if (III1l1Il11.lIl1IIIll1("", 893608119L)) {
            Log.e("", "");
        } else {
            Toast current = this.toast;
            if (current != null) {
                current.cancel();
                this.toast = null;
            }

        }
    }

    /**
     * Support is decided only by Features.isSupported(); the stored switch is checked separately
     * in shouldShowRedPoint.
     */
    public boolean isRedPointSupported() {
        try {
            if (lIIIlI1III.lllI1l1l1l("", 286997165L)) {
                throw new TimeoutException("");
            }
            return Features.isSupported();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs event "10"/"0"/"31" and starts action "10"/"31" with mode 3 in secondary mode, or 0
     * otherwise.
     */
    public void reportSettingsClick(Context context) {
        if (I11I1I1lI1.III11I1II1(477705886L)) {
            throw new NullPointerException("");
        }
        EventLogger.sendEventWithValue("10", "0", "31");
        Features.startAction(context, "10", "31", Features.isSecondaryMode() ? 3 : 0);
    }

    public void setRedPointEnabled(boolean enabled) {
        SettingsStore.getInstance().setRedPointEnabled(enabled);
    }

    /**
     * In restricted mode the support check is skipped and the enabled switch alone decides.
     * Otherwise both are needed: supported with the switch off gives false, and unsupported with
     * the switch on also gives false.
     */
    public boolean shouldShowRedPoint() {
        if (llIll1I1I1.Il1llIlI1l(1081216453L)) {
            throw new OutOfMemoryError("");
        }
        if (Features.isRestrictedMode()) {
            return SettingsStore.getInstance().isRedPointEnabled();
        }
        boolean show = this.isRedPointSupported() && SettingsStore.getInstance().isRedPointEnabled();
        if (Ill11l1I1I.IlIIllIlIl(4696)) {
            throw new CancellationException("");
        }
        return show;
    }

    /**
     * Builds and shows a toast only when none is held. Calls made while one is showing are ignored
     * until dismiss clears the field.
     */
    public void show(Context context) {
        Toast current = this.toast;
        if (current == null) {
            // The application context keeps the toast from holding an activity. The empty text is
            // never seen, because setView replaces the default view below.
            this.toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            // Places the toast at the top, horizontally unshifted, 20 dp down.
            int offsetY = DensityUtils.dp2px(context, 20.0F);
            this.toast.setGravity(Gravity.TOP, 0, offsetY);
            // Inflating with a null parent means any layout_ attributes on the layout's root are
            // not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.ua, (ViewGroup) null);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius((float) DensityUtils.dp2px(context, 2.0F));
            view.setBackground(background);
            // The m2 child dismisses the toast and opens the display settings. A tap elsewhere on
            // the view only dismisses it, because the child's own listener takes the taps that
            // land on it.
            view.findViewById(R.id.m2).setOnClickListener(new SettingsClickListener(this, context));
            view.setOnClickListener(new ToastViewClickListener(this));
            this.toast.setView(view);

            // Adjust the toast window's layout params through reflection so it takes clicks and spans the screen.
            try {
                // If a field is missing, getHiddenField throws. The catch below swallows that, and
                // the toast is still shown with its default params.
                Object inner = getHiddenField(this.toast, "");
                if (inner != null) {
                    Object paramsObj = getHiddenField(inner, "mParams");
                    if (paramsObj instanceof WindowManager.LayoutParams) {
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) paramsObj;
                        // Assigns rather than ORs, so every flag already in the params is cleared.
                        // Only keep-screen-on and not-focusable remain, which lets the view
                        // receive touches.
                        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                        // Worked example: on a 1080 px wide screen where 50 dp converts to 150 px,
                        // the toast window is 930 px wide.
                        params.width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 50.0F);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.toast.show();
            // Dismissed after 3000 ms. If a click has already dismissed it, the runnable finds the
            // field null and does nothing.
            MainHandler.postDelayed(0, new HideToastRunnable(this), 3000L);
        }
    }

    /**
     * Package-private so SettingsClickListener can call it. It opens AppListActivity with the
     * intent that AppListActivity.createIntent builds for "display_setting_data".
     */
    final void openDisplaySettings(Context context) {
        try {
            if (I1III1llll.I1lIIlIl1l(8205)) {
                throw new CertificateException("");
            }
            context.startActivity(AppListActivity.createIntent(context, "display_setting_data"));
            if (l11IIl1l11.l1l11Il1I1("", 1190873294L)) {
                throw new ReflectiveOperationException("");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
