package app.ripple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.WindowTypeHelper;

import java.io.IOException;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class OverlayManager {
    private static Context appContext;
    private static boolean shown;
    private static WindowManager windowManager;
    static View overlayView;

    private static final BroadcastReceiver receiver = new ActionReceiver();

    private static void show(Context context, int layoutId, int gravity) {
        showView(context, layoutId, gravity, 0);
    }

    private static void showBottomFlagged(Context context) {
        // 0x40000 is FLAG_WATCH_OUTSIDE_TOUCH
        showView(context, R.layout.hy, Gravity.BOTTOM, 0x40000);
    }

    private static void showBottomAlt(Context context) throws DigestException {
        show(context, R.layout.hz, Gravity.BOTTOM);
        if (l111lI1l1I.I1lIIlIl1l(164931323L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static void showBottomLayout(Context context) throws IOException {
        if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 170966958L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        show(context, R.layout.hy, Gravity.BOTTOM);
    }

    public static void showCenterLayout(Context context) throws DigestException, KeyStoreException {
        if (lI1lII1Il1.I11IllI11l(459629854L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        show(context, R.layout.hx, Gravity.BOTTOM);
        if (IlIIll1II1.IlIll11lI1(8828)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static void showTopLayout(Context context) {
        show(context, R.layout.hw, Gravity.TOP);
    }

    public static void showFor(Context context, OverlayType type) throws IOException, DigestException, KeyStoreException {
        switch (type) {
            case BOTTOM_ALT:
                showBottomAlt(context);
                return;
            case TOP:
                showTopLayout(context);
                return;
            case CENTER:
                showCenterLayout(context);
                return;
            case BOTTOM:
                showBottomLayout(context);
                return;
            case BOTTOM_FLAGGED:
                showBottomFlagged(context);
                return;
            default:
                return;
        }
    }

    public static void dismiss() {
        removeView();
    }

    private static synchronized void showView(Context context, int i8, int i9, int i10) {
        if (l111lI1l1I.IlIIllIlIl(9218)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (shown) {
            return;
        }
        appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(StringDecoder.decode(new byte[]{}));
        View inflate = LayoutInflater.from(context).inflate(i8, null);
        overlayView = inflate;
        ImageView imageView = inflate.findViewById(R.id.a3p);
        registerReceiver(context);
        overlayView.findViewById(R.id.a0q).setOnTouchListener(new TouchOutsideListener());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowTypeHelper.getOverlayWindowType(context, 2005);
        // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL
        layoutParams.flags = 8 | 32;
        if (i10 != 0) {
            layoutParams.flags |= i10;
        }
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = i9;
        windowManager.addView(overlayView, layoutParams);
        shown = true;
    }

    static synchronized void removeView() {
        View v;
        if (shown && (v = overlayView) != null) {
            windowManager.removeViewImmediate(v);
            overlayView = null;
            shown = false;
        }
        unregisterReceiver(LauncherApp.getContext());
    }

    private static void registerReceiver(Context context) {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                223913247L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (context == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}));
        intentFilter.addAction(StringDecoder.decode(new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
    }

    private static void unregisterReceiver(Context context) {
        try {
            if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 415695445L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception unused) {
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
