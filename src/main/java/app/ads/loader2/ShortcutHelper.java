/*
 * Builds share intents and starts them through one of three launcher kinds, and manages a single
 * static anchored popup that all callers share. showShortcutPrompt and sendShortcutIntent both
 * build their intent with IntentLauncher.buildShareIntent, while startByType turns a numeric type
 * into a DirectLauncher, TrackingLauncher or ChooserLauncher. The static dialog field is read by
 * apply, which swaps the popup's icon for a bitmap from loadBitmap, and is cleared by
 * dismissCurrent and closeDialog, both of which go through dismissDialog. postTask queues a
 * ShortcutResultCallback on the main handler instead of running it on the caller's thread.
 */
package app.ads.loader2;

import app.analytics.events.Analytics;
import app.device.state.ComponentLookup;
import app.intent.launcher.ChooserLauncher;
import app.intent.launcher.DirectLauncher;
import app.intent.launcher.IntentLauncher;
import app.intent.launcher.TrackingLauncher;
import app.model.items.Item;
import app.permission.PermissionController;
import app.ui.grid.AnchoredPopup;
import app.desktop.listener.ShortcutListener;
import util.strings.text.StringDecoder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.king.launcher.customitem.CustomShorcutFactory;
import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import time.temporal.internal.I11I1ll1l1;

public class ShortcutHelper {


    public static final String textOne = StringDecoder.decode(new byte[]{});
    public static final String textTwo = StringDecoder.decode(new byte[]{});

    public static final String textThree = StringDecoder.decode(new byte[]{});

    public static final String textFour = StringDecoder.decode(new byte[]{});
    public static final String textFive = StringDecoder.decode(new byte[]{});
    public static final String textSix = StringDecoder.decode(new byte[]{});
    public static final String textSeven = StringDecoder.decode(new byte[]{});
    public static final String textEight = StringDecoder.decode(new byte[]{});


    private static Item errorHandler = new EmptyCallback();
    /**
     * The one popup tracked by the class: apply reads it, and dismissCurrent and closeDialog set
     * it to null after dismissing, so only one reference is kept at a time.
     */
    static AnchoredPopup dialog;
    public static boolean enabled = false;
    private String appName = null;
    private String shortcutName = null;
    private String shortcutId = null;
    /**
     * Attached to the analytics events that closeDialog logs.
     */
    static String label;

    /**
     * Only whether this is null is read here: closeDialog picks one of two event values depending
     * on whether a timer is set.
     */
    static CountDownTimer timer;


    /**
     * Picks the content string by whether a theme icon is given (avo with one, apn without),
     * builds the intent and hands it to startByType, so shareType 2 shows a chooser that receives
     * the callback. Any throwable, checked or not, reaches the caller unchanged through
     * sneakyThrow.
     */
    public void showShortcutPrompt(Context ctx, int shareType, String shortcutKey, CachedTheme shortcutIcon, Callback callback) {
        try {
            String title = ctx.getResources().getString(R.string.apq);
            String content = ctx.getResources().getString(shortcutIcon != null ? R.string.avo : R.string.apn);

            Intent shareIntent = IntentLauncher.buildShareIntent(appName, null, title, content, shortcutKey, 2);
            startByType(ctx, shareIntent, shareType, callback);
            if (I11I1ll1l1.IlIIllIlIl(6788)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public static void showNotification(Context ctx, String title, String message, Callback value) {

        // A null or empty title falls back to the apo string, and the callback is handed to the
        // chooser launcher.
        Intent shareIntent = IntentLauncher.buildShareIntent(null, null, TextUtils.isEmpty(title) ? ctx.getResources().getString(R.string.apo) : title, message, null, 0);
        new ChooserLauncher(ctx, shareIntent, value).launchWithChooser(ctx, false);
        if (I11I1ll1l1.I111l1l1l1(801684844L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }

    }


    /**
     * Unlike showShortcutPrompt, this always launches directly through DirectLauncher; shareType
     * is passed into the seven-argument buildShareIntent, with shortcutKey last, rather than
     * choosing a launcher.
     */
    public static void sendShortcutIntent(Context ctx, String title, String content, String shortcutKey, String packageName, int shareType) {
        if (Il1llII1ll.IlIIllIlIl(365794725L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        Intent shareIntent = IntentLauncher.buildShareIntent(packageName, null, title, content, null, shareType, shortcutKey);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}), true);
        new DirectLauncher(ctx, shareIntent).launch(ctx);

    }


    /**
     * Maps type 0 to DirectLauncher, 1 to TrackingLauncher and 2 to ChooserLauncher, the only one
     * given the callback; any other value, such as 5, launches nothing and leaves the callback
     * unused.
     */
    private void startByType(Context ctx, Intent shareIntent, int type, Callback mCallback) {
        try {
            IntentLauncher launcher;
            switch (type) {
                case 0:
                    launcher = new DirectLauncher(ctx, shareIntent);
                    break;
                case 1:
                    launcher = new TrackingLauncher(ctx, shareIntent);
                    break;
                case 2:
                    launcher = new ChooserLauncher(ctx, shareIntent, mCallback);
                    break;
                default:
                    if (lllIlllll1_2.IlIll1III1(1060386274L)) {
                        throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
            }
            // Launch runs once, after the switch, for whichever launcher was picked.
            launcher.launch(ctx);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean postTask(LauncherActivity2 callerMain, Callback apkDest, DismissMode sourceData, boolean otherHeader, boolean logWarnings, ShortcutListener touchListener) {

        // the prompt is a window: it is made and shown on the main thread (its turn: result 1)
        final ShortcutResultCallback prompt = new ShortcutResultCallback(sourceData, otherHeader, callerMain, logWarnings, touchListener);
        com.sys.launcher.utils.MainHandler.post(0, () -> {
            try {
                prompt.onResult(1);
            } catch (Exception e) {
                // An exception from onResult escapes the posted runnable on the main thread and
                // does not reach postTask's caller.
                throw sneakyThrow(e);
            }
        });

        // Returns true as soon as the work is queued and before onResult runs, so the result does
        // not tell whether the prompt appeared.
        return true;
    }


    /**
     * Shows the theme's icon (its settings' icon path; empty: the default shortcut icon) in the shortcut prompt that
     * shows over the launcher, if one does (ThemePreviewActivity, once its preview is laid out).
     */
    public static void apply(LauncherActivity2 launcher, String iconPath) throws InterruptedIOException {
        // Each guard turns the call into a no-op: no launcher, no tracked popup, a popup no longer
        // showing, or one without content.
        if (launcher == null || dialog == null || !dialog.isShowing() || dialog.getContentView() == null) {
            return;
        }
        // The icon view is looked up by id on every call; if the popup's layout has no such view,
        // nothing changes.
        android.widget.ImageView icon = dialog.getContentView().findViewById(com.bytedance.R.id.icon);
        if (icon != null) {
            icon.setImageBitmap(loadBitmap(launcher, iconPath));
        }
    }

    /**
     * Acts only on a showing popup, and tells the permission controller the popup's gravity only
     * if dismiss really took effect. Exceptions from dismiss or the controller are swallowed, so
     * callers always go on to clear their reference.
     */
    private static void dismissDialog(final AnchoredPopup view) {
        if (lIIIllIlll.IlIIllIlIl(8403)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (view != null && view.isShowing()) {
            try {

                view.dismiss();
                if (!view.isShowing()) {
                    PermissionController.getInstance(LauncherApp.getInstance())
                            .onPopupDismissed(view.getGravity());
                }


            } catch (Exception e) {
            }
        }
        if (III1llI11I.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    /*---------------------------------------------------------------------------*/
    // util
    /*---------------------------------------------------------------------------*/


    public static Bitmap loadBitmap(Context ctx, String iconPath) throws InterruptedIOException {

        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 522486384L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }

        Bitmap result;

        // With no path, an intent carrying one string extra is turned into a URI, and
        // CustomShorcutFactory builds a shortcut whose icon is loaded from the desktop prefs;
        // otherwise the file is decoded directly.
        if (TextUtils.isEmpty(iconPath)) {

            Intent shortcutIntent = new Intent();
            shortcutIntent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            result = CustomShorcutFactory.create(ctx, shortcutIntent.toUri(0), DesktopManager.getInstance().getPrefs())
                    .loadIcon(DesktopManager.getInstance().getPrefs());
        } else {
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, and that
            // null is returned as is.
            result = BitmapFactory.decodeFile(iconPath);
        }

        if (androidx.core.widget.l11I11I11l.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public static Bitmap loadAppIcon(Context ctx) throws SyncFailedException {

        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 969879737L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }

        // The intent carries only the component resolved from the context, so the prefs return the
        // icon for that component.
        Intent shortcutIntent = new Intent();
        ComponentName com = ComponentLookup.resolveComponentByUri(ctx);
        shortcutIntent.setComponent(com);
        return DesktopManager.getInstance().getPrefs().getIcon(shortcutIntent);
    }

    public static void dismissCurrent() {
        if (androidx.constraintlayout.widget.III111llIl_2.lIIllII1l1(613907843L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }

        // Unlike closeDialog, this logs nothing and ignores the timer.
        dismissDialog(dialog);
        // Cleared even if dismissing threw, so later apply calls become no-ops until a new popup
        // is assigned.
        dialog = null;
        if (androidx.core.widget.lIIl1Il1I1.IlIIllIlIl(6433)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }


    public static void closeDialog(int contentType) {
        if (l1I11lII11.lIIllII1l1(168561738L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Logs an analytics event only for contentType 4 or 3345678, with label attached; any
        // other type just dismisses.
        AnchoredPopup dialogByType = dialog;
        if (dialogByType != null && dialogByType.isShowing()) {
            String value;
            if (timer == null) {
                value = StringDecoder.decode(new byte[]{});
            } else {
                value = StringDecoder.decode(new byte[]{});

            }
            if (contentType == 4)
                Analytics.getInstance().logEvent(false, value, StringDecoder.decode(new byte[]{}), label, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (contentType == 3345678)
                Analytics.getInstance().logEvent(false, value, StringDecoder.decode(new byte[]{}), label, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            dismissDialog(dialog);
        }
        // Nulled in every case, including when the popup was already hidden.
        dialog = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
