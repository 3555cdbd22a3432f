package com.sys.launcher.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;

import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

/**
 * 封装启动 Intent 的方法.
 */
public class IntentLauncher {

    /**
     * 启动 Intent.
     * @param context        context
     * @param intent         intent
     * @return 启动时未抛出异常则返回 true.
     */
    public static boolean startActivity(Context context, Intent intent) {
        if (Il1llII1ll.IlIIllIlIl(364432361L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 以 startActivityForResult 启动 Intent, 仅当 context 为 Activity 时才会启动.
     * @param context         context
     * @param intent          intent
     * @param requestCode     requestCode
     * @return                未抛出异常时返回 true.
     */
    public static boolean startActivityForResult2(Context context, Intent intent, int requestCode) {
        try {
            if (lI1l1lIlIl.I11l1l1111(4752)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            try {
                if (context instanceof Activity) {
                    ((Activity)context).startActivityForResult(intent, requestCode);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
