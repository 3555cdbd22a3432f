/*
 * Screen that applies a theme handed over by another component. It binds to a theme service inside
 * this app's package, pushes one ItemView page set to auto-apply, and fills it from either a
 * serialized AlbumItem extra or a path checked through ItemChecker. Apply requests, including the
 * long-id overload, are turned into a JSON string and forwarded to themeController. That field is
 * the state shared by the bound service, applyTheme and onDestroy: while it is null, applies
 * return false and onDestroy does not unbind.
 */
package app.ads.loader2;

import app.theme.preview.ThemeAction;

import app.ui.dialog2.StackActivity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;

import com.google.android.collect.Lists;
import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.IThemeApplyController;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.ProviderException;
import java.security.cert.CertificateExpiredException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import app.analytics.events.Analytics;

import app.theme.loader.ItemChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeApplyActivity3 extends StackActivity implements ThemeApplyHost {
    /**
     * Intent extra keys for callers: EXTRA_THEME carries a serialized AlbumItem and EXTRA_PATH a
     * path string passed to ItemChecker.
     */
    public static final String EXTRA_PATH = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_THEME = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_SOURCE = StringDecoder.decode(new byte[]{});
    /**
     * Action of the bind intent; onCreate also limits that intent to this app's package.
     */
    private static final String SERVICE_ACTION = StringDecoder.decode(new byte[]{});
    /**
     * Null until something assigns it. onDestroy unbinds only when it is set, and applyTheme
     * forwards only when it is set.
     */
    IThemeApplyController themeController;
    private ItemView themeView = null;
    String fromInlet = StringDecoder.decode(new byte[]{});
    List<InletCallback> themeList = Lists.newArrayList();
    /**
     * The same instance must go to both bindService and unbindService, or the unbind does not
     * match the binding.
     */
    private ServiceConnection serviceConnection = new ThemeServiceConnection2(this);
    /**
     * Receives the ItemChecker result when the theme arrives as a path instead of an object.
     */
    private JsonCallback2<AlbumItem> loadCallback = new ThemeJsonCallback(this);

    @Override
    public IThemeApplyController getThemeController() {
        IThemeApplyController controller = this.themeController;
        if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // Window flags are added before super.onCreate so the layout can extend past the
            // screen decorations from the first frame.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // Translucent bars are optional: any exception here is ignored so the screen still
            // opens.
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Exception ignored) {

            }
            super.onCreate(savedInstanceState);

            DeviceInfo.updateScreenSize(this);
            // 启动远端主题服务
            Intent serviceIntent = new Intent(SERVICE_ACTION);
            // Setting the package keeps the bind inside this app. Binding through the application
            // context means onDestroy must unbind through that same context.
            serviceIntent.setPackage(getPackageName());
            getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

            // 建立页面
            themeView = (ItemView) LayoutInflater.from(this).inflate(R.layout.eq, null);
            themeView.setIsDIYCMT(true);
            // 压入主题页面
            pushPage(themeView);
            // 设置从外部来源的应用
            themeView.setIsAutoApply(true);
            themeView.setFromInlet(StringDecoder.decode(new byte[]{}));

            // 获取主题
            AlbumItem theme = (AlbumItem) getIntent().getSerializableExtra(EXTRA_THEME);
            // A serialized theme wins over a path. With neither extra, the activity finishes at
            // once, and only the object case turns on auto-download.
            if (theme != null) {
                themeView.setIsAutoDownload(true);
                applyThemeObject(theme);
            } else {
                String path = getIntent().getStringExtra(EXTRA_PATH);
                if (path != null) {
                    ItemChecker.check(path, loadCallback, this);
                } else {
                    finish();
                }
            }
            if (l111IlI11l.Il1llIlI1l(196793475L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 264182031L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onDestroy();
            // Errors from unbindService, such as the service no longer being bound, are ignored so
            // destruction completes.
            if (themeController != null)
                try {
                    getApplicationContext().unbindService(serviceConnection);
                } catch (Exception e) {
                }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        // The theme page gets first chance at back only while it is on top. If it does not consume
        // the press, the whole activity finishes rather than popping the page.
        if (themeView == null || getTopPage() != themeView) {
            super.onBackPressed();
        } else {
            if (!themeView.handleBackPressed()) {
                finish();
            }
        }
    }

    /** Applies the theme of the given id (the id as the theme's name, as the store screen does). */
    @Override
    public boolean applyTheme(long themeId, boolean replace, IThemeApplyCallback callback) throws RemoteException {
        // The id is passed on as its decimal text, e.g. 42 becomes "42", and replace is handed
        // over as autoDownload.
        return applyTheme(String.valueOf(themeId), replace, callback);
    }

    /** A task beside the screen asks it to act: CLOSE (the shown theme was deleted) reports a changed result. */
    public void onThemeAction(ThemeAction action) {
        // Only CLOSE sets a result; every other action is ignored.
        if (action == ThemeAction.CLOSE) {
            setResult(RESULT_OK);
        }
    }

    /**
     * Returns true once the JSON is handed to the controller, and false when no controller is
     * bound yet. The callback is not called in the false case.
     */
    public boolean applyTheme(String path, boolean autoDownload, IThemeApplyCallback callback) throws RemoteException {
        if (llIll1I1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 251506726L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}), path);
            if (path.startsWith(StringDecoder.decode(new byte[]{}))) {
                // With path equal to the prefix followed by rest, item becomes rest, a file
                // separator, and a fixed entry name.
                String item = path.substring(StringDecoder.decode(new byte[]{}).length()) + File.separator + StringDecoder.decode(new byte[]{});
                Object value = ItemChecker.readValue(item, StringDecoder.decode(new byte[]{}));
                // Only a Boolean is copied; a missing value or one of any other type leaves the
                // key out.
                if (value instanceof Boolean) {
                    json.put(StringDecoder.decode(new byte[]{}), value);
                }

                json.put(StringDecoder.decode(new byte[]{}), autoDownload);

                // The second key appears only when the first substring matches; its value records
                // whether a second substring is also present.
                if (path.contains(StringDecoder.decode(new byte[]{}))) {
                    boolean ic = path.contains(StringDecoder.decode(new byte[]{}));
                    json.put(StringDecoder.decode(new byte[]{}), ic);
                }
            }

        } catch (JSONException ignored) {
            android.util.Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + ignored);
        }

        // Logs the intent's original path extra, which is null when the theme came as an object.
        Analytics.getInstance().log(true, StringDecoder.decode(new byte[]{}), new String[]{
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                ThemeApplyActivity3.EXTRA_PATH, getIntent().getStringExtra(EXTRA_PATH)});
        String jsonString = json.toString();
        IThemeApplyController controller = this.themeController;
        if (controller != null) {
            controller.applyTheme(jsonString, callback);
            return true;
        }
        if (l111I11ll1.IlIIllIlIl(9732)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    @Override
    protected void initPages(Bundle args) {
        if (l1II111l1I.lIIllII1l1(173032871L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    void applyThemeObject(AlbumItem theme) {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 389323961L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // A null theme is ignored. The location comes from a string resource and is set before
            // setTheme and refresh, so the refreshed page shows it.
            if (theme != null) {
                String location = getResources().getString(R.string.apr);
                theme.setLocation(location);
                themeView.setTheme(theme);
                themeView.refresh();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at each call site, so checked
        // exceptions escape undeclared. The return type lets callers write throw rethrow(...) to
        // end the branch.
        throw (T) thrown;
    }
}
