/*
 * Service connection for ThemeApplyActivity3. Once bound, it wraps the binder with
 * ThemeBinder.asInterface, stores it as the activity's theme controller, fetches the inlet and
 * hands it to every queued InletCallback before emptying that queue. On disconnect it sets the
 * controller back to null.
 */
package app.ads.loader2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;

import com.king.launcher.theme.core.ThemeBinder;

import java.net.UnknownServiceException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class ThemeServiceConnection2 implements ServiceConnection {
    final ThemeApplyActivity3 owner;

    ThemeServiceConnection2(ThemeApplyActivity3 activity) {
        this.owner = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 10272)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        this.owner.themeController = null;
        if (IIll1Illll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 176271177L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (androidx.constraintlayout.widget.III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8997)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        this.owner.themeController = ThemeBinder.asInterface(service);
        try {
            // getInlet is a remote call. If it throws RemoteException, the controller stays set,
            // and the queued callbacks are neither called nor cleared, so they remain pending.
            this.owner.fromInlet = this.owner.themeController.getInlet();
            for (InletCallback callback : this.owner.themeList) {
                callback.onInletReady(this.owner.fromInlet);
            }
            // Clearing only after the loop means each queued callback runs once, on the first
            // connection that delivers an inlet.
            this.owner.themeList.clear();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
