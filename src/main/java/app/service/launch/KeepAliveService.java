/*
 * Foreground service that shows a minimal notification, starts the Intent it receives as an extra
 * through the application context, and then stops itself. On each start command it re-enters the
 * foreground, starts and logs the wrapped target, and registers an IdleStopHandler so stopSelf
 * runs once the current looper has no pending messages. Destroying the service ends the whole
 * process.
 */
package app.service.launch;

import app.log2.AppLog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.app.ServiceCompat;
import androidx.core.widget.l11I11I11l;

import java.security.cert.CertPathBuilderException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class KeepAliveService extends Service {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    @Override
    public void onCreate() {
        super.onCreate();
        // Entering the foreground right away matters because a service launched with
        // startForegroundService must call startForeground promptly, or the system stops the app.
        startForegroundNotification();
    }

    private void startForegroundNotification() {
        try {
            try {
                Notification.Builder builder;
                // Notification channels exist only from API 26; older builds use the channel-less
                // builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = StringDecoder.decode(new byte[]{});
                    String channelName = StringDecoder.decode(new byte[]{});

                    NotificationManager nm =
                            (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}));

                    NotificationChannel channel =
                            new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                    // Later calls from onStartCommand register the channel again; the system keeps
                    // a single channel per ID.
                    nm.createNotificationChannel(channel);
                    builder = new Notification.Builder(this, StringDecoder.decode(new byte[]{}));
                } else {
                    builder = new Notification.Builder(this);
                }
                Notification notification = builder.build();
                // API 34 and up require a foreground service type, passed here through
                // ServiceCompat. Every path uses notification ID 100, so repeated calls update one
                // notification instead of adding more.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceCompat.startForeground(this, 100, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
                } else {
                    startForeground(100, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 실패 시 기본 알림으로 다시 시도
                try {
                    // Second attempt drops the channel and the service type; if it also throws,
                    // the error is only printed and the service continues without foreground
                    // state.
                    Notification.Builder builder = new Notification.Builder(this);
                    Notification notification = builder.build();
                    startForeground(100, notification);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 192934779L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Lets checked exceptions leave a method that declares none.
            throw rethrow(t);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (l11I11I11l.I1lIIlIl1l(6043)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tag = TAG;
        String logMsg = StringDecoder.decode(new byte[]{});
        AppLog.logTrace(tag, logMsg);

        // Each startForegroundService call needs its own startForeground, so this repeats on every
        // start command.
        startForegroundNotification();

        if (intent != null) {
            try {
                Intent target = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}));
                LauncherApp.getAppContext().startService(target);

                // If starting the target throws, control jumps to the catch and the idle handler
                // below is never registered, so the service does not stop itself.
                if (target != null) {
                    String p = StringDecoder.decode(new byte[]{});
                    AppLog.logTrace(tag, p + target.getComponent());
                }

                // 메시지 큐가 비면 서비스를 종료
                Looper.myQueue().addIdleHandler(new IdleStopHandler(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The default Service start result is returned unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String msg = StringDecoder.decode(new byte[]{});
        AppLog.logTrace(TAG, msg);
        // Ends the process, so anything else running in it stops with this service.
        System.exit(0);
        if (IIIIlIll1l.lIIllII1l1(398)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 체크 예외를 선언 없이 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is while the compiler
        // treats it as unchecked.
        throw (T) thrown;
    }
}
