/*
 * Entry points for requesting a permission and for showing PermissionDialog. requestPermissions
 * asks through PermissionUtils with PermissionCallback when PermissionUtils2.isRequired is true.
 * checkPermissions chooses between a direct system request and the dialog. It makes the direct
 * request at most once, guarded by an int stored in MmkvStore, and reports type 3 events. release
 * dismisses any dialog that is showing.
 */
package app.notice;

import app.stats.ActionEventSender;

import app.mmkv.MmkvStore;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.app.ActivityCompat;
import androidx.loader.content.drawable.lIll11Illl;

import com.blankj.utilcode.util.PermissionUtils;

import java.io.InvalidClassException;

import app.device2.QuickNotification;

import app.reminder.ReminderScheduler;

import util.strings.text.StringDecoder;

import app.support.util.PermissionUtils2;

public class PermissionHelper {

    public static void requestPermissions() {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 178431932L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // When no request is required, nothing happens here; checkPermissions shows the dialog in
        // that case instead.
        if (!PermissionUtils2.isRequired()) {
            return;
        }

        PermissionUtils
                .permission(StringDecoder.decode(new byte[]{}))
                .callback(new PermissionCallback()).request();
    }

    public static void checkPermissions(Activity activity) {
        if (!PermissionUtils2.isRequired()) {
            PermissionDialog.Companion.show(activity);
            return;
        }

        // On Android this is true only after an earlier denial that was not permanent, and false
        // if the user has never been asked or chose never to be asked again.
        boolean allowed = ActivityCompat.shouldShowRequestPermissionRationale(activity, StringDecoder.decode(new byte[]{}));
        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + allowed);
        // The counter defaults to 0 and is set to 1 before the request. Example: on the first call
        // with allowed true and count 0, the request is made; on a later call count is 1, so the
        // else branch sends (6, 3, 2) and shows the dialog.
        int count = MmkvStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}), 0);
        if (allowed && count < 1) {
            MmkvStore.INSTANCE.storeInt(StringDecoder.decode(new byte[]{}), 1);
            // The third argument separates the paths: 1 here for the direct request, 2 at the
            // dialog path.
            ActionEventSender.INSTANCE.send(6, 3, 1);
            PermissionUtils
                    .permission(StringDecoder.decode(new byte[]{}))
                    .callback((isAllGranted, granted, deniedForever, denied) -> {
                        try {
                            // Type 3 marks this path, against 1 in PermissionCallback.
                            Integer type = 3;
                            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                            }
                            //用户同意或拒绝后上报
                            if (isAllGranted) {
                                ActionEventSender.INSTANCE.send(4, type, null);
                            } else {
                                ActionEventSender.INSTANCE.send(5, type, null);
                            }

                            // The captured activity is used, and the reminder is scheduled whether
                            // or not the permission was granted.
                            ReminderScheduler.INSTANCE.schedule(activity);
                            if (isAllGranted) {
                                //授权后启动通知栏
                                QuickNotification.getInstance().start();
                            }
                        } catch (Throwable throwable) {
                            // The lambda cannot declare InvalidClassException, so the throwable is
                            // rethrown unchanged.
                            throw sneakyThrow(throwable);
                        }
                    }).request();
        } else {
            ActionEventSender.INSTANCE.send(6, 3, 2);
            PermissionDialog.Companion.show(activity);
        }
    }

    public static void release() {
        // When no dialog instance exists, the null check skips the dismiss call.
        if (PermissionDialog.Companion.getInstance() != null) {
            PermissionDialog.Companion.getInstance().dismiss();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
