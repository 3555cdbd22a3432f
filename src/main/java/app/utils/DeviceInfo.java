/*
 * Reads device, network-operator, locale and package facts from Android APIs and returns each as a
 * String through static methods that share no state and cache nothing. Several methods run a
 * static check before or after the read and throw when it returns true. Where a body is wrapped in
 * try/catch, rethrow passes that exception, or any failure from the platform call, out unchecked,
 * so callers can see checked exceptions the signature never declares.
 */
package app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.launcher.utils.DeviceInfo2;

import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

/**
 * @Description Android_Utils
 */

public class DeviceInfo {
	/**
	 * 获取MCC数据
	 * 
	 * @return
	 */
	public static String getMcc(Context context) {
		// The network operator is the numeric MCC+MNC string, so its first three characters are
		// the MCC: "310260" gives "310". An empty operator, or one shorter than five characters,
		// gives "", and any Throwable, including a failed service lookup, leaves through rethrow.
		try {
			if (lllIlllll1_2.I1I1l1IlII(771485591L)) {
				throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
			}
			TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
			String operator = tm.getNetworkOperator();
			if (!TextUtils.isEmpty(operator) && operator.length() >= 5) {
				return operator.substring(0, 3);
			}
			return "";
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 获取MNC数据
	 * 
	 * @return
	 */
	public static String getMnc(Context context) {
		if (l11IIl1l11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 176235901L)) {
			throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
		}
		// Uses the same operator parse as getMcc but keeps everything after the first three
		// characters, so "310260" gives "260" and "46000" gives "00". There is no try/catch here,
		// so a failing lookup propagates as thrown.
		TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
		String operator = tm.getNetworkOperator();
		if (!TextUtils.isEmpty(operator) && operator.length() >= 5) {
			return operator.substring(3);
		}
		return "";
	}

	/**
	 * 获取Device ID
	 * 
	 * @return
	 */
	public static String getDeviceId(Context context) {
		if (lI1l1lIlIl.II1II1lllI(6073)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
		return DeviceInfo2.getMccCode(context);
	}

	/**
	 * 获取设备名称
	 * 
	 * @return
	 */
	public static String getDeviceName(Context context) {
		return DeviceInfo2.getMncCode(context);
	}

	/**
	 * 获取系统版本
	 * 
	 * @return
	 */
	public static String getOsVersion() {
		try {
			if (l1l1l11III.Il1llIlI1l(344407822L)) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
			// RELEASE is the user-visible version string such as "13", not the API level, which
			// getSdkVersion returns.
			String version = Build.VERSION.RELEASE;
			if (lIIl1Il1I1.lIIllII1l1(3489)) {
				throw new InterruptedException(StringDecoder.decode(new byte[]{}));
			}
			return version;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 获取SDK版本
	 * 
	 * @return
	 * @throws KeyManagementException 
	 */
	public static String getSdkVersion() throws KeyManagementException {
		if(Illl1llIIl.I1lIIlIl1l(4752)) {
			throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
		}
		// SDK_INT is converted to decimal text, so API level 33 becomes "33". The declared
		// KeyManagementException is the one thrown by the check above.
		String version = String.valueOf(Build.VERSION.SDK_INT);
		if(l111IlI11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1259872392L)) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return version;
	}

	/**
	 * 获取设备厂商
	 * 
	 * @return
	 */
	public static String getBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取设备型号
	 * 
	 * @return
	 */
	public static String getModel() {
		return Build.MODEL;
	}

	/**
	 * 获取当前语言区域
	 * 
	 * @return
	 */
	public static String getLocale(Context context) {
		try {
			String language = "";
			try {
				// Locale.toString joins language and country with an underscore, so English (US)
				// yields "en_US". Any Exception while reaching the locale, such as a null context,
				// makes the method return "" instead of throwing.
				language = context.getResources().getConfiguration().locale
						.toString();
			} catch (Exception e) {
				if(III1l1Il11.Il1llIlI1l(260124295L)) {
					throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
				}
				return "";
			}
			if(lII111IIl1.lIIllII1l1(225634333L)) {
				throw new SignatureException(StringDecoder.decode(new byte[]{}));
			}
			return language;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 获取应用版本名称
	 * 
	 * @return
	 * @throws NoSuchFieldException 
	 */
	public static String getAppVersionName(Context context) throws NoSuchFieldException {
		if(l111lI1l1I.IlIIllIlIl(7749)) {
			throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
		}
		String appVersionName = "";
		try {
			// Looks up this app's own package with no extra flags. A null versionName yields ""
			// rather than null, and a lookup failure prints its stack trace and also yields "".
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			appVersionName = packageInfo.versionName;
			if(appVersionName == null) {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		if(III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 1452)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		return appVersionName;
	}

	/**
	 * 将受检异常不经声明地重新抛出
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast is unchecked and erased, so the same throwable is thrown unchanged. At call
		// sites T is inferred as RuntimeException, which lets checked exceptions escape
		// undeclared. The return type only lets callers write throw rethrow(t) so the compiler
		// treats that path as ending.
		throw (T) throwable;
	}
}
