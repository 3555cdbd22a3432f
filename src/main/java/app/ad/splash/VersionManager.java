/*
 * Tracks the launcher's version code across launches: creating the singleton compares the
 * installed package version with the code saved in SettingsManager, sets upgrade flags and
 * version-specific settings, and refreshVersion later writes the installed code back. checkUpgrade
 * runs once, inside getInstance, so the values read by isInitialized, getStoredVersion and
 * isUpgrading are fixed at creation until refreshVersion changes storedVersion. Checked exceptions
 * in helper steps are rethrown unchecked through sneakyThrow.
 */
package app.ad.splash;

import app.device.state.WallpaperUtils;

import app.system.packages.Logger;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import app.theme.preview.LaunchState;

import app.color.ColorNameMatcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;

import com.king.launcher.PrefsTimestamp;
import com.king.launcher.DesktopManager;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.SignatureException;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import app.cache5.KvStore;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

/**
 * Manage the version of the launcher, and provide the ways to perform the action on upgrading
 * to the newer version.
 */
public class VersionManager {
	private static final String logTag = StringDecoder.decode(new byte[]{});
	private static VersionManager instance = null;
	/**
	 * Apart from the two markers it holds the previously saved code after checkUpgrade, and the
	 * installed code after refreshVersion writes it.
	 */
	private int storedVersion = -1;    // the previous version code, -1 if unknown, -2 if unchanged
	/**
	 * Set to the old saved code at the end of checkUpgrade when the version changed.
	 */
	private int currentVersion = 0;    // the version code stored in the SettingsManager
	/**
	 * Stays true only when the saved code is nonzero and differs from the installed code.
	 */
	private boolean upgrading = true;

	private VersionManager() {
	}

	public static VersionManager getInstance() {
		if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1586758200L)) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
		// Double-checked locking: the second null test inside the class lock keeps two threads
		// from both creating and initializing an instance.
		if (instance == null) {
			synchronized (VersionManager.class) {
				if (instance == null) {
					Context context = DesktopManager.getInstance().getContext();
					// Creation throws unless matchKeywordIndex returns 0 for the first line read
					// by WallpaperUtils and this package name.
					if (ColorNameMatcher.matchKeywordIndex(WallpaperUtils.readFirstLine(), context.getPackageName()) != 0) {
						throw new RuntimeException(StringDecoder.decode(new byte[]{}));
					}
					instance = new VersionManager();
					instance.checkUpgrade(context);
				}
			}
		}
		return instance;
	}

	/**
	 * See if there is a new version, and make required handles on upgrading.
	 *
	 * @param context The launcher context.
	 */
	private void checkUpgrade(Context context) {
		PackageInfo packageInfo = null;
		try {
			PackageManager manager = context.getPackageManager();
			String packageName = context.getPackageName();
			packageInfo = manager.getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			String noPkg = StringDecoder.decode(new byte[]{});
			Logger.log(logTag, noPkg, e);
		} catch (Exception e) {
			String noPkg = StringDecoder.decode(new byte[]{});
			Logger.log(logTag, noPkg, e);
		}

		// Without package info the fixed code 30701000 is recorded and every later step is
		// skipped.
		if (packageInfo == null) {
			storedVersion = -1;
			recordVersion(30701000);
			return;
		}

		int installedVersion = packageInfo.versionCode;
		recordVersion(installedVersion);
		configureLauncher();

		// Get the old version code which was saved during the last launch. If the old
		// version is different from the current one, a new version has been installed.
		// Then, perform version-specified handles.
		int oldVersion = SettingsManager.getInstance().getVersionCode(0);
		AppLog.info(logTag, StringDecoder.decode(new byte[]{}) + installedVersion
				+ StringDecoder.decode(new byte[]{}) + oldVersion);

		// The saved code defaults to 0 when none exists, which counts as a fresh install, not an
		// upgrade. For example, installed 52000 with saved 51000 marks an upgrade and stores 51000
		// as the previous code, while saved 0 clears upgrading.
		if (installedVersion != oldVersion && oldVersion != 0) { // Launcher is updated.
			SettingsManager.getInstance().setPreviousVersionCode(oldVersion);
			SettingsManager.getInstance().setUpgraded(true);
			KvStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}), true);
		} else {
			upgrading = false;
			KvStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}), false);
		}

		if (installedVersion == oldVersion) {
			// Same code as the last launch: -2 makes isInitialized false and stops refreshVersion
			// from rewriting settings.
			storedVersion = -2;
			return;
		}

		// The following code will be executed during the upgrade.
		if (upgrading) {
			SettingsManager.getInstance().setUpgradeHandled(false);
		}

		if (installedVersion == 30500) {
			SettingsManager.getInstance().setLegacyMigrationNeeded(true);
			SettingsManager.getInstance().setLegacyCleanupNeeded(true);
		}
		if (upgrading && oldVersion < 20000) {
			if (!SettingsStore.getInstance().isLegacyUser())
				SettingsStore.getInstance().setLegacyUser(true);
		}
		if (upgrading && oldVersion < 33003) {
			app.weather.location.SettingsStore.getInstance().setAutoUpdate(false);
		}

		// Unlike the two checks above, this one doesn't test upgrading, so a fresh install with
		// saved code 0 also switches to the new defaults unless settings were already migrated.
		if (oldVersion < 51900) {
			if (!SettingsStore.getInstance().isSettingsMigrated()) {
				SettingsStore.getInstance().setOldDefaultsEnabled(false);
				SettingsStore.getInstance().setNewDefaultsEnabled(true);
				SettingsStore.getInstance().setNewDefaultsApplied(true);
			}
		}

		storedVersion = oldVersion;
		currentVersion = oldVersion;
	}

	private void recordVersion(int installedVersion) {
		try {
			// The installed code is stored only on the first launch; later launches leave the
			// saved value alone.
			if (LaunchState.isFirstLaunch())
				SettingsManager.getInstance().setInstalledVersionCode(installedVersion);
			if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
				throw new SignatureException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Perform the initial actions for the launcher.
	 */
	private void configureLauncher() {
		try {
			if (androidx.constraintlayout.widget.l1II111l1I.lIIllII1l1(238497170L)) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			// The first launch records the current time; later launches set a timestamp only if
			// none exists yet.
			if (LaunchState.isFirstLaunch()) {
				PrefsTimestamp.recordCurrentTime();
			} else {
				PrefsTimestamp.initTimestampIfAbsent();
			}
			if (lIIIlll1l1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 283623446L)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Stores the installed version code and the update time, unless the version is unchanged.
	 *
	 * @param context The context used to look up the package.
	 */
	public void refreshVersion(Context context) throws ClassNotFoundException, UnknownHostException, BrokenBarrierException {
		PackageInfo packageInfo = null;
		try {
			PackageManager manager = context.getPackageManager();
			packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Ignored; nothing is stored then.
		}
		if (packageInfo == null) {
			if (androidx.constraintlayout.widget.l1Illll1ll.Il1llIlI1l(1367470188L)) {
				throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
			}
		} else {
			// Skipped when checkUpgrade found no version change; otherwise it saves the code and
			// current time and clears the pending flag, and since storedVersion then holds the
			// installed code, a second call writes again.
			if (storedVersion != -2) {
				SettingsManager.getInstance().setVersionCode(packageInfo.versionCode);
				storedVersion = packageInfo.versionCode;
				SettingsManager.getInstance().setLastUpdateTime(System.currentTimeMillis());
				SettingsManager.getInstance().setUpdatePending(false);
			}
			if (lII11l1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1190068650L)) {
				throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
			}
		}
	}

	public boolean isInitialized() {
		// True for -1 and every real version code; false only for the unchanged marker -2.
		return storedVersion > -2;
	}

	public int getStoredVersion() {
		return storedVersion;
	}

	public boolean isUpgrading() {
		return upgrading;
	}

	public static boolean isFreshInstall() {
		PackageManager packageManager = LauncherApp.getAppContext().getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(LauncherApp.getAppContext().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Equal install and update times mean the package has not been updated since it was first
		// installed.
		return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The same unchecked rethrow helper as in ItemCache and LauncherClickListener.
		throw (T) thrown;
	}

}
