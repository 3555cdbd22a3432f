/*
 * Shows one theme in a gallery screen page and relays theme-apply requests to a client object.
 * start packs the theme into an intent extra. onCreate sizes the screen and status bar, reads the
 * theme back, queues it when the item check fails, pushes the inflated page, registers a broadcast
 * receiver and shows an interstitial ad. applyTheme forwards to the client while it exists,
 * onDestroy unregisters the receiver and unbinds the client, and back presses go through the
 * shared tab placeholder with a callback that finishes the activity.
 */
package app.ads.loader2;

import app.theme.preview.RequestQueue;

import app.ui.dialog2.StackActivity;

import app.support.util.StatusBarUtils;

import app.theme.loader.ItemChecker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.theme.core.IThemeApplyCallback;
import com.king.launcher.theme.core.IThemeApplyController;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.FileNotFoundException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

public class ThemeApplyActivity extends StackActivity implements NotificationUtils2 {
    private GalleryScreen view = null;
    private ThemeApplyClient presenter;
    private ThemeReceiver themeReceiver;
    AlbumItem theme;

    public static void start(Context context, AlbumItem theme) {
        try {
            if (context == null) return;
            Intent intent = new Intent(context, ThemeApplyActivity.class);
            // The theme is stored as a Serializable extra, and its key must match the one onCreate
            // reads with getSerializable.
            intent.putExtra(StringDecoder.decode(new byte[]{}), theme);
            context.startActivity(intent);
            if (I1l11IlI11.I1lIIlIl1l(846779616L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screen size and status bar colour and icon style are set before super.onCreate, so they
        // are in place before the base class's onCreate runs.
        DeviceInfo.updateScreenSize(this);
        StatusBarUtils.setupStatusBar(this, getResources().getColor(R.color.ac4), 0);
        StatusBarUtils.setLightStatusBar(this, true);
        super.onCreate(savedInstanceState);
        // The client must exist before any applyTheme call; without it applyTheme returns false.
        presenter = new ThemeApplyClient(this);
        registerThemeReceiver();

        // 从Intent获取主题
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The extra is cast to AlbumItem; a missing intent or extras leaves theme null,
                // and that null is still passed to the checker, the queue and the page.
                theme = (AlbumItem) extras.getSerializable(StringDecoder.decode(new byte[]{}));
            }
        }

        // A theme that fails the item check is queued for request; the page is shown either way.
        if (!ItemChecker.check(this, theme)) {
            RequestQueue.getInstance().enqueue(theme);
        }

        // 创建并设置页面
        GalleryScreen view = (GalleryScreen) LayoutInflater.from(this).inflate(R.layout.t6, null);
        view.setTheme(theme, 2);
        pushPage(view);

        bindThemeService();
    }

    /**
     * 在页面打开时显示插屏广告
     */
    private void bindThemeService() {
        // The callback holds this activity so the ad outcome can be handled against it.
        InterstitialLoader.getInstance().showAd(this, new InterstitialCallback(this));
    }

    @Override
    protected void initPages(Bundle savedInstanceState) {
        // initPages 已在 onCreate 中完成
    }

    @Override
    public void onPageRestore() {
        InterstitialLoader.getInstance().markThemeSetClicked();
        if (l111IlI11l.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1236)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (I11I1I1lI1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            super.onDestroy();
            // unregisterThemeReceiver nulls its field, so a second call does nothing.
            unregisterThemeReceiver();
            // 解绑主题服务
            if (presenter != null) {
                presenter.unbind(this);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (lllIlllll1_2.IlIll1III1(195374553L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // 使用 TabPlaceholder 统一处理返回逻辑
            TabPlaceholder.getInstance().handleBack(this, new ActivityFinishCallback(this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IThemeApplyController getThemeController() {
        // No controller is exposed; applying goes through applyTheme instead.
        return null;
    }

    @Override
    public boolean applyTheme(String component, IThemeApplyCallback callback) throws RemoteException {
        // 委托给 presenter.applyTheme()
        if (presenter != null) {
            return presenter.applyTheme(component, callback);
        }
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 182329358L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Without a client the request is not applied and false is returned.
        return false;
    }

    private void registerThemeReceiver() {
        try {
            if (lII111IIl1.lIIllII1l1(251399029L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // The null check makes registration happen once; onCreate calls this and
            // unregisterThemeReceiver resets the field.
            if (themeReceiver == null) {
                themeReceiver = new ThemeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(StringDecoder.decode(new byte[]{}));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Android 14+ (API 34+): 需要指定导出标志
                    registerReceiver(themeReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    // Older releases have no flag argument, so the two-argument overload is used.
                    registerReceiver(themeReceiver, filter);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void unregisterThemeReceiver() {
        if (themeReceiver != null) {
            unregisterReceiver(themeReceiver);
            themeReceiver = null;
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping: the unchecked cast to T
     * erases to Throwable, so the caller's throw statement is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
