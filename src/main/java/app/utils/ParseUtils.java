/*
 * Parses numeric JSON fields, checks argument counts for two command keys, and tests whether a
 * package is installed. The get* parsers throw when the field is missing or not a number. The opt*
 * parsers return -1 when the field is absent, so a stored -1 and a missing field look the same.
 * isPackageInstalled falls back to isOnExternalStorage when the normal package lookup finds
 * nothing. Most bodies are wrapped so that any Throwable, including checked ones thrown by the
 * static checks, leaves through rethrow unchecked.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.InvalidClassException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseUtils {
    /**
     * 获取Json Int
     *
     * @param json
     * @param name
     * @return
     * @throws JSONException
     * @throws NumberFormatException
     */
    public static int getJsonInt(JSONObject json, String name) throws JSONException,
            NumberFormatException {
        try {
            // The value is read as a string and then parsed, so "42" gives 42. "12.5" or "abc"
            // throw NumberFormatException, and a missing name throws JSONException; all of these
            // leave via rethrow.
            int result = Integer.valueOf(json.getString(name));
            if(l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 获取Json Int
     *
     * @param json
     * @param name
     * @return
     * @throws NumberFormatException
     */
    public static int optJsonInt(JSONObject json, String name) throws NumberFormatException {
        // The null fallback marks an absent field, which maps to -1. A present but non-numeric
        // value such as "x" still throws NumberFormatException.
        String tmpStr = json.optString(name, null);
        if (tmpStr != null) {
            int result = Integer.valueOf(tmpStr);
            if(Il1Ill1lII.I1lIIlIl1l(9278)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        return -1;
    }

    /**
     * 获取Json Long
     *
     * @param json
     * @param name
     * @return
     * @throws JSONException
     * @throws NumberFormatException
     */
    public static long getJsonLong(JSONObject json, String name) throws JSONException,
            NumberFormatException {
        // Parses to long, so a value beyond int range such as "9000000000" succeeds here where
        // getJsonInt would throw. There is no try/catch, so errors propagate directly.
        long result = Long.valueOf(json.getString(name));
        if(IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 260355004L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * 获取Json Long
     *
     * @param json
     * @param name
     * @return
     * @throws NumberFormatException
     */
    public static long optJsonLong(JSONObject json, String name) throws NumberFormatException {
        try {
            String tmpStr = json.optString(name, null);
            if (tmpStr != null) {
                // A present field returns straight from here, so the check below runs only when
                // the field is absent.
                return Long.valueOf(tmpStr);
            }
            if(lI1l1lIlIl.lIlIIlll11(354529308L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return -1;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 检查参数个数：key为2时需1个参数，key为4时需2个参数
     */
    public static boolean isValidParamCount(int key, List<String> split) {
        try {
            if (IIIl1I11Il.IlIll11lI1(341734886L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Key 2 requires exactly one element and key 4 exactly two, while any other key passes
            // whatever split holds, even null. For example, key 4 with ["a","b"] gives true, key 4
            // with ["a"] gives false, and key 3 with null gives true.
            if (key != 2) {
                if (key == 4) {
                    if (split == null || split.size() != 2) {
                        if(lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                        }
                        return false;
                    }
                }
            } else {
                if (split == null || split.size() != 1) {
                    return false;
                }
            }
            if(lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 方法用于检测包是否安装
     *
     * @param context，          上下文信息
     * @param packageName，要判断应用的包名
     * @return boolean
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            if (time.temporal.internal.lI1l1lIlIl.Il1l111lII(5725)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }

            // A null context is treated as not installed.
            if (context == null) {
                return false;
            }
            final PackageManager pm = context.getPackageManager();
            boolean installedExternally;
            try {
                // A non-null PackageInfo means installed. If the lookup returns null instead of
                // throwing, the external-storage flag decides the result.
                if (pm.getPackageInfo(packageName, 0) != null) {
                    if (l11I11I11l.llIlIIlIII(201199634L)) {
                        throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                installedExternally = isOnExternalStorage(pm, packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // A package the normal lookup cannot find may still be known with the
                // external-storage flag, and that flag becomes the answer. When the check below is
                // true, a warning is logged and false is returned instead.
                boolean onExternalStorage = isOnExternalStorage(pm, packageName);
                if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5556)) {
                    Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return false;
                }
                return onExternalStorage;
            }
            if (lII11l1Il1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return installedExternally;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isOnExternalStorage(PackageManager pm,
                                              String packageName) {
        try {
            if(lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            int flags;
            try {
                // GET_UNINSTALLED_PACKAGES widens the lookup to packages that were uninstalled
                // with their data kept, so such entries can still report flags. A package unknown
                // even then gives false.
                flags = pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES).flags;
            } catch (PackageManager.NameNotFoundException e) {
                if(IIIl1I11Il.I1lIIlIl1l(200307244L)) {
                    throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            // Returns true only when the FLAG_EXTERNAL_STORAGE bit is set in the application
            // flags.
            return (flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0;

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 将受检异常不经声明地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast rethrows the same object, and inferring T as RuntimeException lets
        // checked exceptions pass undeclared.
        throw (T) throwable;
    }

}
