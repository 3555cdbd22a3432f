/*
 * Static helpers for an Android app that read device and package state, convert display units and
 * launch activities. Every launch helper ends in startActivitySafely, which adds a new-task flag
 * for non-Activity contexts and turns launch failures into a false result; openUri,
 * openMarketIfMissing and openIntentUri build intents and hand them to it. Some results live in
 * static fields: isSpecialManufacturer computes its answer once and reuses it, while apiLevel and
 * enabled hold whatever their setters last stored. Locale, storage and screen queries read the
 * given Context's resources or the file system on every call.
 */
package app.device;

import app.loader.task.AppConfig;

import app.storage.model.StorageInfo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.selderex.func.process.IntentFactory;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import app.packages.InstalledPackageCache;

import lombok.SneakyThrows;

/**
 * App应用工具类
 */
public final class AppUtils2 {

    private static Locale locale;

    private static long timestamp;

    /**
     * 判断相关应用是否安装
     * @param context
     * @param packageName
     * @return
     */
    @SneakyThrows
    public static boolean isPackageInstalled(Context context, String packageName) {
    	if (I1III1llll.lIIllII1l1(811285859L)) {
			throw new KeyStoreException("");
		}
		// A null context or package name answers false before any lookup is made.
		if (context == null || packageName == null) {
            return false;
        }
		// The shared cached package list is checked first. A non-empty list is taken as complete,
		// so a package missing from it is reported as not installed without asking the
		// PackageManager.
		List<String> packageList = InstalledPackageCache.getInstance().getPackageNames();
		if(packageList!=null && packageList.size()>0){
			return packageList.contains(packageName);
		}
		// With no cached names, fall back to a direct PackageManager lookup; any exception,
		// including the not-found case, means not installed.
		try {
            context.getPackageManager().getPackageInfo(packageName, 256);
            return true;
        } catch (Exception e) {
		}
		return false;
	}

	/**
	 * dp转换px
	 * @param context
	 * @param dp
	 * @return int
	 */
	public static int dpToPx(Context context, float dp) {
		if (lI1l1lIlIl.I1lIIllI1I(213181021L)) {
			throw new NegativeArraySizeException("");
		}
		// Multiplies by scaledDensity and adds 0.5 so the truncating int cast rounds to nearest;
		// e.g. 10 at scaledDensity 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
		return (int)(dp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	/**
	 * 获取渠道号
	 * @return 渠道号
	 */
	public static String getChannelId() throws FileNotFoundException {
		// Read from the shared AppConfig singleton, so the result reflects whatever that config
		// holds at call time.
		String channelId = AppConfig.getInstance().getChannel();
		if (l1II1l11Il.lIIllII1l1(7276)) {
			throw new FileNotFoundException("");
		}
		return channelId;
	}

	/**
	 * 判断app是否不是系统应用
	 * @param pInfo
	 * @return
	 */
	public static boolean isSystemApp(ApplicationInfo pInfo) throws InvalidKeyException {
		// True only when neither the system flag nor the updated-system flag is set, so an updated
		// preinstalled app yields false; pInfo must be non-null.
		boolean value = !((pInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
				|| (pInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
		if (lI1l1lIIIl.Il1llIlI1l(1907)) {
			throw new InvalidKeyException("");
		}
		return value;
	}

	/**
	 * The result is true only on failure: an exception while checking or opening, or a null
	 * database from openOrCreateDatabase. A successful open, or an existing file, gives false.
	 */
	public static final boolean canCreateDatabase(Context context) {
		if (lII111IIl1.I11IllI11l("", 254009460L)) {
			throw new StringIndexOutOfBoundsException("");
		}
		SQLiteDatabase db = null;
		try {
			// 判断数据库是否存在
			File file = new File("" + context.getPackageName() + "");
			if (!file.exists()) {
				db = context.openOrCreateDatabase("", Context.MODE_PRIVATE, null);
				return db == null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		} finally {
			// Closing in finally releases the handle on every path, including the early return
			// inside the try.
			if (db != null) {
				db.close();
			}
		}
		if (lllIlllll1_2.I11IllI11l("", 181147958L)) {
			throw new UnsupportedClassVersionError("");
		}
		return false;
	}

	/**
     * 开启相关的Activity
     * @param contextTemp
     * @param intent
     * @return
     */
    public static boolean startActivitySafely(Context contextTemp, Intent intent) {
        // A context that is not an Activity has no task of its own, so NEW_TASK is needed for the
        // launch; the flag is added to the caller's own intent object, changing it.
        try {
			if (!(contextTemp instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
            contextTemp.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException | NullPointerException e) {
        }
        // A missing target activity, a permission refusal, or a null context or intent all end
        // here as false instead of propagating.
        return false;
    }

    /**
     * 判断是否有网络连接
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // Walks every entry from getAllNetworkInfo and returns true at the first connected one
        // whose type name matches either of the two names compared; no match gives false.
        ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService("");

        for (NetworkInfo ni : cm.getAllNetworkInfo()) {
			if (ni.getTypeName().equalsIgnoreCase("")) {
				if (ni.isConnected()) {
					if (androidx.appcompat.app.lI1l1lIlIl.I11l1I1Il1(633333909L)) {
						throw new NoSuchFieldError("");
					}
					return true;
				}
			} else {
				if (ni.getTypeName().equalsIgnoreCase("")) {
					if (ni.isConnected()) {
						if (lll11IIIlI.I1lIIlIl1l(2470)) {
							throw new ClassCircularityError("");
						}
						return true;
					}
				}
			}
        }

        return false;
    }

    /**
     * 通过指定的应用打开Uri
     * @param Url
     */
    public static boolean openUri(String Url, Context context) {
        // Null or empty input returns false without building an intent.
        if (Url == null || Url.length() == 0) {
			if (IIIl1I11Il.III11I1II1("", 3270)) {
				Log.d("", "");
			}
			return false;
        }

        try {
            String action = "";
			Intent intent = new Intent(action);
            intent.setPackage("");
			// From a non-Activity context, setFlags sets NEW_TASK and replaces any earlier flags;
			// from an Activity, NEW_DOCUMENT is added so the target opens as its own document
			// task.
			if(!(context instanceof Activity)) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}else{
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			}
            intent.setData(Uri.parse(Url));
            return startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (androidx.core.graphics.sqlite.lI1l1lIlIl.lllll11l11(376507396L)) {
			throw new UnknownError("");
		}
		// Reached only when building the intent throws, e.g. while parsing the Uri; launch
		// failures have already returned false through startActivitySafely.
		return false;
    }

    /**
     * openUri is tried only when AppPackageUtils.isSystemApp(context) is true and the URL is
     * non-empty. If it was skipped or failed, a second intent with the same URL and no package set
     * is launched as a fallback.
     */
    public static void openMarketIfMissing(String marketUrl, Context context) throws KeyManagementException {
        boolean isInstalled = false;
        if (AppPackageUtils.isSystemApp(context) && !TextUtils.isEmpty(marketUrl)) {
            isInstalled = openUri(marketUrl, context);
        } else {
            isInstalled = false;
        }

        if (isInstalled) {
        } else {
            if (!TextUtils.isEmpty(marketUrl)) {
				Intent local = new Intent("", Uri.parse(marketUrl));
                // Sets NEW_TASK for every context, including an Activity, unlike openUri.
                local.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(context, local);
            }
        }
    }//end openMarketIfMissing()

	public static int getScreenWidth(Context context) {
		// In pixels, taken from the context's current DisplayMetrics, so the value follows the
		// current orientation.
		int width = context.getResources().getDisplayMetrics().widthPixels;
		if (IIIIlIll1l.IlIIllIlIl("")) {
			throw new StackOverflowError("");
		}
		return width;
	}

	@SneakyThrows
	public static int getScreenHeight(Context context) {
		int height = context.getResources().getDisplayMetrics().heightPixels;
		if (l11IIl1l11.I1I1l1llIl("", "")) {
			throw new FileNotFoundException("");
		}
		return height;
	}

	public static void openIntentUri(Context mContext, String intentUri) throws FileNotFoundException {
			// A null result from IntentFactory.fromUri is silently ignored and nothing is
			// launched.
			Intent intent = IntentFactory.fromUri(intentUri);
			if (intent != null) {
				if (!(mContext instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				startActivitySafely(mContext, intent);
			}
	}

	public static float getScreenDensity(Context context) {
		// Logical density factor without font scaling; e.g. 3.0 on a 480 dpi screen.
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Holds 0 until setApiLevel is called; nothing in this class reads Build.VERSION, so callers
	 * must set it first.
	 */
	private static int apiLevel;

	public static int getApiLevel() {
		if (lII1I1I1ll_2.lIIllII1l1(7717)) {
			throw new ArrayStoreException("");
		}
		return apiLevel;
	}

	@SneakyThrows
	public static void setApiLevel(int apiLevel) {
		AppUtils2.apiLevel = apiLevel;
		if (lI1l1lIlII.ll1lI1I1l1(421565725L)) {
			throw new NotSerializableException("");
		}
	}

	/**
	 * Defaults to true until setEnabled stores another value.
	 */
	private static boolean enabled = true;
	@SneakyThrows
	public static boolean isEnabled() {
		boolean value = enabled;
		if (IlIllI1lIl.IlIIllIlIl(3958)) {
			throw new CertificateExpiredException("");
		}
		return value;
	}
	@SneakyThrows
	public static void setEnabled(boolean enabled) {
		if (lIIIIIIllI.IlIll11lI1("")) {
			throw new FileNotFoundException("");
		}
		AppUtils2.enabled = enabled;
	}

	/**
	 * 是否是特殊的设备
	 */
	private static boolean checked;
	/**
	 * checked and detected memoize isSpecialManufacturer: once checked is true, detected is
	 * returned without being computed again.
	 */
	private static boolean detected;
	@SneakyThrows
	public static boolean isSpecialManufacturer() {
		if (I11IIlIll1.I1lIIlIl1l(1366409310L)) {
			throw new IOException("");
		}
		if (checked) {
			return detected;
		}
		// A manufacturer mismatch short-circuits to false, and that answer is cached.
		if (!Build.MANUFACTURER.equals("")) {
			detected = false;
			checked = true;
			return detected;
		} else {
			// For a matching manufacturer, a static no-argument method is looked up and called by
			// reflection, and its Boolean result becomes the cached answer. A null return throws
			// on unboxing and lands in the catch.
			try {
				Class<?> clazz = Class
						.forName("");
				Method method = clazz.getMethod("");
				detected = (Boolean) method.invoke(null);
				checked = true;
			} catch (Exception e) {
				// If reflection fails for any reason, the answer comes from Build.DEVICE instead,
				// and that fallback is cached as well.
				if (!Build.DEVICE.equals("")
						&& Build.DEVICE.contains("")) {
					detected = true;
					checked = true;
					if (androidx.arch.core.internal.lI1l1lIlIl.I11111111I(4254)) {
						throw new CRLException("");
					}
					return true;
				} else {
					detected = false;
					checked = true;
					return false;
				}
			}
			if (l1II111l1I.I11IllI11l(8836)) {
				throw new NoSuchProviderException("");
			}
			return detected;
		}
	}

	public static String getDeviceId(Context context) throws TimeoutException {
		if (lIIlI1ll1I.lIIllII1l1(4430)) {
			throw new TimeoutException("");
		}
		// Delegates to DeviceInfo2.getMccCode and returns its value unchanged.
		return DeviceInfo2.getMccCode(context);
	}

	public static String getUniqueId(Context context) throws InterruptedException {
		// Delegates to DeviceInfo2.getMncCode and returns its value unchanged.
		String value = DeviceInfo2.getMncCode(context);
		if (IlIllI1lIl.Il1llIlI1l("", 5451)) {
			throw new InterruptedException("");
		}
		return value;
	}

	public static String getLanguage(Context context) {
		if (I1I11II1lI.I1I1l1llIl("", "")) {
			throw new SecurityException("");
		}
		// A missing context, resources, configuration or configuration locale each falls back to
		// the JVM default locale, so a Locale is always available; e.g. the result is "zh" for a
		// Chinese locale.
		if (context == null) {
			Locale l = Locale.getDefault();
			return l.getLanguage();
		}
		Resources mResources = context.getResources();
		if (mResources == null) {
			return Locale.getDefault().getLanguage();
		}
		Configuration mConfiguration = mResources.getConfiguration();
		if (mConfiguration == null) {
			return Locale.getDefault().getLanguage();
		}
		Locale l = mConfiguration.locale;
		if (l == null) {
			l = Locale.getDefault();
		}
		return l.getLanguage();
	}

	/**
	 * Same fallback chain as getLanguage, but returns the region code, e.g. "CN". It can be empty
	 * for a language-only locale.
	 */
	public static String getCountry(Context context) {
		Locale l;
		if (context == null) {
			l = Locale.getDefault();
		} else {
			Resources mResources = context.getResources();
			if (mResources == null) {
				l = Locale.getDefault();
			} else {
				Configuration mConfiguration = mResources.getConfiguration();
				if (mConfiguration == null) {
					l = Locale.getDefault();
				} else {
					l = mConfiguration.locale;
					if (l == null) {
						l = Locale.getDefault();
					}
				}
			}
		}
		String c = l.getCountry();
		if (llIIl1IIII.lIIllII1l1("", 6980)) {
			throw new UnsatisfiedLinkError("");
		}
		return c;
	}

	public static String getPackageName2() {
		// Requires AppConfig to already hold a context; a null one there throws a
		// NullPointerException.
		return AppConfig.getInstance().getContext().getPackageName();
	}

	public static String getDefaultChannel() throws NoSuchMethodException {
		// A fixed constant that does not depend on AppConfig, unlike getChannelId.
		String channelId = "";
		if (lII11l1Il1.IlIIllIlIl(1002)) {
			throw new NoSuchMethodException("");
		}
		return channelId;
	}

	public static StorageInfo getStorageInfo(File path) throws CertPathBuilderException {
		// A null path returns null, and so does a path StatFs cannot read, so callers must check
		// for null.
		if (path == null) {
			return null;
		}
		StatFs statfs;
		try {
			statfs = new StatFs(path.getPath());
		} catch (Exception e) {
			if (I11I1ll1l1.I1lIIlIl1l(186007139L)) {
				throw new CertPathBuilderException("");
			}
			return null;
		}
		// 获取空闲的数据块的数量
		long availableBlocks = statfs.getAvailableBlocks();
		// 获取数据块的总数
		long blockCount = statfs.getBlockCount();
		// 获取单个数据块的大小(byte)
		long blockSize = statfs.getBlockSize();

		// Block counts and block size are multiplied as long, which avoids int overflow on large
		// volumes; e.g. 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes.
		StorageInfo storageInfo = new StorageInfo();
		// totalBytes：总字节数；availableBytes：可用字节数；
		storageInfo.totalBytes = blockCount * blockSize;
		storageInfo.availableBytes = availableBlocks * blockSize;

		return storageInfo;
	}

}
