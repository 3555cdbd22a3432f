/*
 * When onResult receives 1, builds and shows an anchored popup that offers a shortcut action,
 * unless one is already showing. Shared static fields in ShortcutHelper (dialog, label, timer)
 * carry the popup's state. In non-preview mode it reads the launcher and theme JSON from
 * AppConfigStore, stops if no CachedTheme can be built, starts an 8-second timer and takes the
 * icon from the theme JSON. Then one click listener is wired onto several views, the layout and a
 * gravity value are chosen by mode, the popup is shown through a permission request, and an
 * analytics event is logged.
 */
package app.ads.loader2;

import app.render.scene.AppConfigStore;

import app.ui.dialog2.TouchAnimHelper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.I1l1IIl111;

import app.ad.splash.ResultCallback2;

import app.permission.PermissionController;

import app.ui.grid.AnchoredPopup;
import app.desktop.listener.ShortcutListener;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.net.MalformedURLException;
import java.security.cert.CertStoreException;

import app.analytics.events.Analytics;

import org.json.JSONObject;

import util.strings.text.StringDecoder;

class ShortcutResultCallback implements ResultCallback2 {
    final LauncherActivity2 context;
    final DismissMode info;
    final ShortcutListener listener;
    final boolean preview;
    final boolean useAppIcon;

    ShortcutResultCallback(DismissMode shortcutInfo, boolean preview, LauncherActivity2 launcherActivity2, boolean useAppIcon, ShortcutListener shortcutListener) {
        this.info = shortcutInfo;
        this.preview = preview;
        this.context = launcherActivity2;
        this.useAppIcon = useAppIcon;
        this.listener = shortcutListener;
    }

    @Override
    public void onResult(int i) throws CertStoreException {
        try {
            if (I1l1IIl111.IlIll11lI1(1287501171L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            // Any result other than 1 does nothing.
            if (1 == i) {
                // The static dialog field is a single-instance guard, so a popup that is still
                // showing is never replaced.
                if (ShortcutHelper.dialog != null && ShortcutHelper.dialog.isShowing()) {
                    if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 278951790L)) {
                        throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                AnchoredPopup popup;
                try {
                    String str = "";
                    // TEXT_ACTION and VIEW_ACTION each choose their own label, and any other mode
                    // leaves it empty. The label is stored before the early exits below, so even
                    // an aborted setup overwrites ShortcutHelper.label.
                    if (this.info == DismissMode.TEXT_ACTION) {
                        str = StringDecoder.decode(new byte[]{});
                    } else {
                        if (this.info == DismissMode.VIEW_ACTION) {
                            str = StringDecoder.decode(new byte[]{});
                        }
                    }
                    ShortcutHelper.label = str;
                    JSONObject themeJson = null;
                    JSONObject launcherJson;
                    // Both JSON strings are parsed first. Malformed JSON throws JSONException,
                    // which the catch below swallows, so no popup appears.
                    if (!this.preview) {
                        launcherJson = new JSONObject(AppConfigStore.getInstance().getLauncherJson());
                        JSONObject loadedThemeJson = new JSONObject(AppConfigStore.getInstance().getThemeJson());
                        if (CachedTheme.fromJson(launcherJson) == null) {
                            if (IIllII1Il1.I1I1l1IlII(8848)) {
                                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                            }
                            return;
                        }
                        // In preview mode themeJson stays null, and that null is what
                        // ShortcutClickListener receives.
                        themeJson = loadedThemeJson;
                    }
                    View contentView = View.inflate(this.context, R.layout.s4, null);
                    // The popup is stored in the shared field right away, so the guard above sees
                    // it on later calls.
                    ShortcutHelper.dialog = new AnchoredPopup(contentView, -1, -2, false);
                    ShortcutHelper.dialog.setAnimationStyle(0);
                    ShortcutHelper.dialog.setDismissOnOutside(true);
                    ShortcutHelper.dialog.setOnDismissListener(new PopupDismissListener(this));
                    popup = ShortcutHelper.dialog;
                    if (!this.preview) {
                        // Only the real popup gets a timer, built with 8000 ms for both values and
                        // kept in ShortcutHelper.timer.
                        ShortcutHelper.timer = new AppContext(this, 8000L, 8000L, popup, str).start();
                    }
                    Bitmap iconBitmap;
                    ImageView imageView = contentView.findViewById(com.bytedance.R.id.icon);
                    if (!this.preview) {
                        // themeJson is non-null here because the non-preview branch above assigned
                        // it.
                        String iconUrl = themeJson.optString(StringDecoder.decode(new byte[]{}));
                        iconBitmap = ShortcutHelper.loadBitmap(this.context, iconUrl);
                        imageView.setImageBitmap(iconBitmap);
                    } else {
                        // In preview mode, the bitmap loaded with a null URL is still passed to
                        // the click listener, even when the app icon is what gets displayed.
                        iconBitmap = ShortcutHelper.loadBitmap(this.context, null);
                        if (this.useAppIcon) {
                            imageView.setImageBitmap(ShortcutHelper.loadAppIcon(this.context));
                        } else {
                            imageView.setImageBitmap(iconBitmap);
                        }
                    }
                    // All these views share one listener, so a tap on any of them triggers the
                    // same handling.
                    ShortcutClickListener shortcutClickListener = new ShortcutClickListener(this, str, popup, themeJson, iconBitmap);
                    contentView.findViewById(R.id.o8).setOnClickListener(shortcutClickListener);
                    contentView.findViewById(R.id.arb).setOnClickListener(shortcutClickListener);
                    contentView.findViewById(com.bytedance.R.id.content).setOnClickListener(shortcutClickListener);
                    TextView textAction = contentView.findViewById(R.id.axi);
                    View actionView = contentView.findViewById(R.id.b0f);
                    TextView messageView = contentView.findViewById(R.id.b75);
                    TextView hintView = contentView.findViewById(R.id.k5);
                    // Starts at 1008 and becomes 1011 for VIEW_ACTION, or for a TEXT_ACTION
                    // preview that uses the app icon. The message is auu for non-preview
                    // TEXT_ACTION, av_ for a preview with the app icon, and av8 for a preview
                    // without it.
                    int i2 = 1008;
                    int i3;
                    // Each mode shows one action view and hides the other. The fade animator is
                    // called with true for the shown view and false for the hidden one.
                    if (this.info == DismissMode.TEXT_ACTION) {
                        textAction.setOnClickListener(shortcutClickListener);
                        textAction.setVisibility(View.VISIBLE);
                        TouchAnimHelper.createFadeAnimator(textAction, true);
                        actionView.setVisibility(View.GONE);
                        TouchAnimHelper.createFadeAnimator(actionView, false);
                        i3 = R.string.auu;
                        if (this.preview) {
                            hintView.setVisibility(View.VISIBLE);
                            if (this.useAppIcon) {
                                i2 = 1011;
                                textAction.setText(R.string.avj);
                                i3 = R.string.av_;
                            } else {
                                i3 = R.string.av8;
                            }
                        }
                        messageView.setText(i3);
                    } else if (this.info == DismissMode.VIEW_ACTION) {
                        actionView.setOnClickListener(shortcutClickListener);
                        actionView.setVisibility(View.VISIBLE);
                        TouchAnimHelper.createFadeAnimator(actionView, true);
                        textAction.setVisibility(View.GONE);
                        messageView.setText(R.string.auw);
                        TouchAnimHelper.createFadeAnimator(textAction, false);
                        i2 = 1011;
                    }
                    // Modes other than these two leave both views as inflated and the gravity at
                    // 1008.
                    ShortcutHelper.dialog.setGravity(i2);
                    LauncherActivity2 currentActivity = DesktopManager.getInstance().getActivity();
                    // The same value is passed as the first argument to request. The popup is
                    // shown through PopupShowCallable with the activity from DesktopManager, not
                    // with this.context.
                    PermissionController.forContext(LauncherApp.getAppContext()).request(i2, new PopupShowCallable(this, currentActivity));
                    // The event name differs between preview and real popups, and the label is
                    // logged with it.
                    String eventName = this.preview ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
                    Analytics.getInstance().logEvent(false, eventName, StringDecoder.decode(new byte[]{}), str, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                } catch (Exception e) {
                    // popup setup failures are ignored
                }
            }
            if (l1II111l1I.I11IllI11l(8291)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given throwable unchanged; the generic cast lets checked exceptions escape
     * onResult without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
