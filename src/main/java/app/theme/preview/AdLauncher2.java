package app.theme.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;
import app.cache.loader2.CacheResult;
import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.IThemeApplyController;
import com.launcher.light.theme3d.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * The theme and wallpaper store screen (also reached as LaunchActivity): a {@link PageOwner} with the theme and
 * wallpaper tabs at its root, detail pages pushed over it. It binds the launcher's theme service
 * ({@link IThemeApplyController}, through WallpaperServiceConnection) to learn the current theme and to apply one, and follows package changes
 * (PackageChangeReceiver) while shown.
 */
public class AdLauncher2 extends StackActivity implements LoadCallback {

    /** Theme downloads are reported as coming from this store screen (ThemeDownloadTask). */
    public static boolean enabled;
    /** Whether the lock-screen SDK started; reported with the DIY theme requests (ThemeDiyLoader). */
    public static boolean magLockSdkOk;

    IThemeApplyController themeBinder;
    /** The current theme as the theme service names it; the pages mark it as applied / selected. */
    String themeToken;
    Map themeState;
    final List<PendingAction> pendingActions = new ArrayList<>();
    final List<PackageChangeListener> packageListeners = new ArrayList<>();
    private final List<ItemListener> itemListeners = new ArrayList<>();

    private WallpaperServiceConnection connection;
    private PackageChangeReceiver packageReceiver;
    private PageOwner pageOwner;

    /** Opens the store screen. */
    public static void launch(Context context, String adId, String pkg, Intent intent, boolean isInnerAd) {
        if (context == null) {
            return;
        }
        Intent start = new Intent(context, AdLauncher2.class);
        if (intent != null && intent.getExtras() != null) {
            start.putExtras(intent.getExtras());
        }
        start.putExtra(StringDecoder.decode(new byte[]{}), adId);
        start.putExtra(StringDecoder.decode(new byte[]{}), pkg);
        start.putExtra(StringDecoder.decode(new byte[]{}), isInnerAd);
        if (!(context instanceof Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A size given in dp, in pixels of this screen. */
    public static int adjustSize(Context context, int size) {
        return dpToPx(context, size);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPages(savedInstanceState);

        connection = new WallpaperServiceConnection(this);
        Intent service = new Intent(StringDecoder.decode(new byte[]{}));
        service.setPackage(getPackageName());
        getApplicationContext().bindService(service, connection, Context.BIND_AUTO_CREATE);

        packageReceiver = new PackageChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(packageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(packageReceiver, filter);
        }
    }

    @Override
    protected void initPages(Bundle savedInstanceState) {
        if (pageOwner == null && container != null) {
            pageOwner = (PageOwner) LayoutInflater.from(this).inflate(R.layout.theme_store, container, false);
            container.addView(pageOwner);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
        if (connection != null) {
            try {
                getApplicationContext().unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // not bound
            }
            connection = null;
        }
        pendingActions.clear();
        packageListeners.clear();
        itemListeners.clear();
    }

    @Override
    public IThemeApplyController getThemeController() {
        return themeBinder;
    }

    /** Applies a theme through the theme service; false when the service is not connected. */
    public boolean applyTheme(String theme, boolean replace, IThemeApplyCallback callback) throws RemoteException {
        IThemeApplyController binder = themeBinder;
        if (binder == null || theme == null) {
            return false;
        }
        // the request as ThemeApplyClient sends it: the theme and whether it replaces the current files
        JSONObject request = new JSONObject();
        try {
            request.put(StringDecoder.decode(new byte[]{}), theme);
            request.put(StringDecoder.decode(new byte[]{}), replace);
        } catch (JSONException ignored) {
        }
        binder.applyTheme(request.toString(), callback);
        return true;
    }

    /** Applies the theme of the given id. */
    public boolean applyTheme(long themeId, boolean replace, IThemeApplyCallback callback) throws RemoteException {
        return applyTheme(String.valueOf(themeId), replace, callback);
    }

    public boolean startApply(String theme, boolean applyDefault, IThemeApplyCallback callback) throws RemoteException {
        return applyTheme(theme, applyDefault, callback);
    }

    /** Runs the action now when the current theme is known, else when the theme service connects. */
    public void addPendingAction(PendingAction action) {
        if (action == null) {
            return;
        }
        if (themeBinder != null) {
            action.onTokenReady(themeToken);
        } else if (!pendingActions.contains(action)) {
            pendingActions.add(action);
        }
    }

    public void setPendingAction(PendingAction action) {
        addPendingAction(action);
    }

    public void addItemListener(ItemListener listener) {
        if (listener != null && !itemListeners.contains(listener)) {
            itemListeners.add(listener);
        }
    }

    public void setItemListener(ItemListener listener) {
        addItemListener(listener);
    }

    public void addListener(ItemListener listener) {
        addItemListener(listener);
    }

    public void removeListener(ItemListener listener) {
        itemListeners.remove(listener);
    }

    public void addPage(PageContract page) {
        pushPage(page);
    }

    /** The theme service this screen is bound to; null until it is connected. */
    public IThemeApplyController getHost() {
        return themeBinder;
    }

    public String getCurrentTheme() {
        return themeToken;
    }

    /** The theme the lists mark (the current one). */
    public String getSelectedKey() {
        return themeToken;
    }

    public String getSelectedId() {
        return themeToken;
    }

    public String getQuery() {
        return themeToken;
    }

    public String getSourcePackage() {
        return themeToken;
    }

    /** Whether a loaded result may still be shown. */
    boolean canHandleResult() {
        return !isFinishing() && !isDestroyed();
    }

    /** Nothing came back: show the pages as they are. */
    void onEmptyResult() {
        refreshViews();
    }

    /** A page of results came back: add it to what the pages show. */
    void onResult(CacheResult result, CacheResult target) {
        if (result != null && target != null && result != target && result.getItems() != null) {
            target.addItems(result.getItems());
        }
        refreshViews();
    }

    void refreshViews() {
        if (pageOwner != null) {
            pageOwner.refreshPages();
        }
    }
}
