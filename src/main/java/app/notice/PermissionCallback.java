/*
 * Handles the result of one permission request made through PermissionUtils. It reports events
 * through ActionEventSender, may schedule a reminder and start QuickNotification, and stores a
 * boolean flag in MmkvStore. The result takes one of two branches depending on whether a decoded
 * permission name appears in deniedForever. In the forever-denied branch the reporting and
 * scheduling run only while the stored flag is false, and that branch then sets the flag to true.
 * The other branch always reports and resets the flag to false. Any throwable is rethrown
 * unchanged through sneakyThrow.
 */
package app.notice;

import app.stats.ActionEventSender;

import app.system.packages.Logger;

import app.mmkv.MmkvStore;

import androidx.core.graphics.sqlite.llIll1I1I1;

import com.blankj.utilcode.util.PermissionUtils;

import java.security.cert.CRLException;
import java.util.List;

import app.device2.QuickNotification;

import app.reminder.ReminderScheduler;

import util.strings.text.StringDecoder;

import app.support.util.PermissionUtils2;

import com.king.launcher.LauncherApp;

class PermissionCallback implements PermissionUtils.SingleCallback {
    @Override
    public void callback(boolean isAllGranted,List<String> granted, List<String> deniedForever,
                         List<String> denied) {
        try {
            Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // This path sends 1 as the type, where the callback in
            // PermissionHelper.checkPermissions sends 3.
            Integer type = 1;

            //该权限在永久拒绝列表中时
            if (PermissionUtils2.contains(deniedForever, StringDecoder.decode(new byte[]{}))) {
                Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // The flag defaults to false. Because it is set to true after this block, repeated
                // forever-denied results skip the block until the other branch sets the flag back
                // to false.
                boolean loginPromp = MmkvStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}), false);
                if (!loginPromp) {
                    //跟新统计状态
                    ActionEventSender.INSTANCE.send(6, type, type);

                    if (isAllGranted) {
                        //用户同意后上报
                        ActionEventSender.INSTANCE.send(4, type, null);
                    } else {
                        //用户拒绝后上报
                        ActionEventSender.INSTANCE.send(5, type, null);
                    }

                    // The application context is used here. This branch is the only one in the
                    // file that schedules a reminder.
                    ReminderScheduler.INSTANCE.schedule(LauncherApp.getAppContext());
                    if (isAllGranted) {
                        //授权后启动通知栏
                        QuickNotification.getInstance().start();
                    }
                }
                MmkvStore.INSTANCE.storeBoolean(StringDecoder.decode(new byte[]{}), true);
            } else {
                //跟新统计状态
                ActionEventSender.INSTANCE.send(6, type, type);

                // Unlike the forever-denied branch, no reminder is scheduled, and the notification
                // starts right after event 4 is sent.
                if (isAllGranted) {
                    //用户同意后上报
                    ActionEventSender.INSTANCE.send(4, type, null);
                    //授权后启动通知栏
                    QuickNotification.getInstance().start();
                } else {
                    //用户拒绝后上报
                    ActionEventSender.INSTANCE.send(5, type, null);
                }

                // Clearing the flag lets the next forever-denied result run the reporting block
                // once again.
                MmkvStore.INSTANCE.storeBoolean(StringDecoder.decode(new byte[]{}), false);
            }
            if (llIll1I1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 973632726L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // The callback signature cannot declare checked exceptions such as CRLException, so
            // they are rethrown unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original throwable is thrown without
     * being declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
