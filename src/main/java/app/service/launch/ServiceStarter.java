/*
 * Starts a service directly. On Android 8.0 or newer, if that throws IllegalStateException, it
 * starts KeepAliveService in the foreground instead, with the original Intent attached as an extra
 * for that service to start. Other exceptions are only printed.
 */
package app.service.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import util.strings.text.StringDecoder;

public class ServiceStarter {
    /**
     * Extra key under which the fallback passes the wrapped Intent.
     */
    public static final String EXTRA_INTENT = StringDecoder.decode(new byte[]{});

    public static void startSafely(Context context, Intent intent) {
        // 오레오(26) 미만은 기존 방식 그대로 사용
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.startService(intent);
            return;
        }

        // 오레오(26) 이상
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof IllegalStateException) {
                // 백그라운드 시작이 거부되면 포그라운드 서비스를 통해 대신 시작
                Intent i = new Intent(context, KeepAliveService.class);
                i.putExtra(EXTRA_INTENT, intent);
                try {
                    context.startForegroundService(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
