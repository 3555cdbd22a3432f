package app.system.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.IIl11lI111;

import java.io.InvalidObjectException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

/**
 * 检查授权状态
 */
public class AppOpsChecker {
    /**
     * 判断应用操作权限是否被允许
     *
     * @param context 上下文，为 null 时返回 true
     * @return 操作被允许时返回 true
     */
    public static boolean isAppOpAllowed(Context context) {
        try {
            if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 2663)) {
throw new java.io.InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }

            if (context == null) {
			
if(IIl11lI111.IlIll11lI1(StringDecoder.decode(new byte[]{}))){
throw new java.lang.ClassFormatError(StringDecoder.decode(new byte[]{}));
}

                return true;
            }

            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}),
                        appInfo.uid, appInfo.packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);
            } catch (PackageManager.NameNotFoundException e) {
			if (Illl1llIIl.I1lIIlIl1l(7183)) {
	throw new java.security.UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}

                return false;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
