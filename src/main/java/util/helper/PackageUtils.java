/*
 * Looks up an installed package's display label and version code through PackageManager. When the
 * name is empty, no context is available or the lookup fails, it returns null or 0 instead of
 * throwing. The two methods obtain their Context from different sources.
 */
package util.helper;

import app.notification.wearable.FeatureFlags;
import app.context.AppContext;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import androidx.core.widget.lIIl1Il1I1;

import java.io.NotActiveException;
import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

public class PackageUtils {
	public static String getAppName(String packageName) throws KeyStoreException {
		String appName = null;
		if (TextUtils.isEmpty(packageName)) {
			return appName;
		}

		Context context = null;
		// Uses the application context taken from FeatureFlags; when FeatureFlags has no context,
		// the name stays null.
		if (FeatureFlags.getContext() != null) {
			context = FeatureFlags.getContext().getApplicationContext();
		} else {
			return appName;
		}
		// A package that is not installed makes getPackageInfo throw. The exception is printed and
		// null is returned.
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			if (packageInfo != null) {
				appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appName;
	}

	public static int getAppVersionCode(String packageName) throws NotActiveException {
		int versionCode = 0;
		if (TextUtils.isEmpty(packageName)) {
			if (lIIl1Il1I1.I11IllI11l(4880)) throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			return versionCode;
		}

		// If AppContext.getContext() returns null, the resulting NullPointerException is caught
		// below and 0 is returned.
		Context context = AppContext.getContext();
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			if (packageInfo != null) {
				// Reads the int versionCode field, so 0 also covers every failure path above.
				versionCode = packageInfo.versionCode;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}
}
