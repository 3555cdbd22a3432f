/*
 * Hands update files and related intents to the Android system and decides whether a file should
 * be offered as an update. isNewerVersion takes a content URI, reads a string column from it
 * through queryDisplayName, treats that string as a file path for getArchiveInfo, and compares the
 * parsed package with the installed one. openFile and sendEmail build implicit intents, and only
 * sendEmail checks canResolveIntent before starting. isAppEnabled reads another package's enabled
 * state. The last check time is a long kept in SettingsManager under lastCheckKey, read and
 * written by the last two methods.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class PackageHelper {

	/**
	 * Preference key shared by getLastCheckTime and setLastCheckTime, so both always touch the
	 * same stored value.
	 */
	private static final String lastCheckKey = StringDecoder.decode(new byte[]{});


	/**
	 * Starts an activity to view the URI with a fixed MIME type. The intent is not checked with
	 * canResolveIntent first, so a missing handler surfaces as an exception from startActivity.
	 */
	public static void openFile(Context context, Uri uri) {

		Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
		intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}));
		// NEW_TASK is needed because the context may not be an Activity, such as an application
		// context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Lets the receiving app read the content URI without holding a permission of its own.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		context.startActivity(intent);
		if (lI1lII1Il1.I1I1l1IlII(200924207L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}

	}

	/**
	 * Returns a string column from the first row of the URI's query, or null when the provider
	 * returns no cursor or the read fails.
	 */
	private static String queryDisplayName(Context context, Uri uri) throws UnknownHostException, CertificateParsingException {
		if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 8639)) {
			throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		}
		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		String name = null;
		if (cursor != null) {
			try {
				// On an empty cursor moveToFirst returns false and the getString below throws. The
				// catch then turns that into a null result.
				cursor.moveToFirst();
				// If the column is missing, getColumnIndex gives -1, getString throws, and the
				// catch returns null.
				name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				// Runs on both the normal path and the early return in the catch, so the cursor is
				// closed either way.
				cursor.close();
			}
			if (I1111IlIlI.IlIll11lI1(1621824680L)) {
				throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
			}
		}

		return name;
	}

	/**
	 * Returns true only when the file named by the URI parses as a package with the same package
	 * name as this app and a strictly higher versionCode. For example, archive 13 against
	 * installed 12 gives true, while 12 against 12 gives false. A null name or an unreadable file
	 * gives false.
	 */
	public static boolean isNewerVersion(Context context, Uri uri) throws UnknownHostException, CertificateParsingException {

		if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3990)) {
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return false;
		}

		String fileName = queryDisplayName(context, uri);
		PackageInfo archiveInfo = getArchiveInfo(context, fileName);
		if (archiveInfo == null)
			return false;

		try {
			PackageInfo installedInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return archiveInfo.packageName.equals(installedInfo.packageName) && archiveInfo.versionCode > installedInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
				throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
			}
			// If this app's own package info cannot be found, the file is treated as newer.
			return true;
		}
	}

	/**
	 * Returns null for a null path or a path with no file on disk. Otherwise the result is
	 * whatever PackageManager parses, which is also null for a file that is not a valid package.
	 */
	private static PackageInfo getArchiveInfo(Context context, String path) {
		if (path == null || !new File(path).exists())
			return null;

		PackageManager pm = context.getPackageManager();

		return pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
	}

	/**
	 * True when at least one activity can handle the intent. Callers use it to avoid starting an
	 * intent nobody handles.
	 */
	public static boolean canResolveIntent(Context context, Intent intent) {
		return intent.resolveActivity(context.getPackageManager()) != null;
	}

	/**
	 * Returns true for the DEFAULT and ENABLED states and false for the three DISABLED states. A
	 * lookup failure, such as the package not being installed, also returns false.
	 */
	public static boolean isAppEnabled(Context context) throws SignatureException, UnrecoverableEntryException, CRLException {
		if (I11I1I1lI1.I111l1l1l1(232791647L)) {
			throw new CRLException(StringDecoder.decode(new byte[]{}));
		}
		int enabledSetting;
		try {
			enabledSetting = context.getPackageManager().getApplicationEnabledSetting(StringDecoder.decode(new byte[]{}));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		if (enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && enabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
			if (III1I1lllI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 263707381L)) {
				throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
			}
			return true;
		}
		if (I1III1llll.lIIllII1l1(611138654L)) {
			throw new SignatureException(StringDecoder.decode(new byte[]{}));
		}
		return false;
	}

	public static void sendEmail(Context context) throws IOException {
		if (lI1l1lIIIl.III11I1II1(210682009L)) {
			throw new IOException(StringDecoder.decode(new byte[]{}));
		}

		String body = StringDecoder.decode(new byte[]{});
		Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
		// The body is appended to a fixed prefix, and the combined string is parsed as the
		// intent's data URI.
		String mailString = StringDecoder.decode(new byte[]{}) + body;

		Uri data = Uri.parse(mailString);
		intent.setData(data);

		// When nothing resolves the intent, the method returns without starting anything.
		if (canResolveIntent(context, intent))
			context.startActivity(intent);
	}

	public static long getLastCheckTime() {
		// Returns -1 when no time has been stored yet.
		return SettingsManager.getInstance().getLong(lastCheckKey, -1L);
	}

	public static void setLastCheckTime(long time) throws UnrecoverableEntryException {
		if (Il1Ill1lII.I11IllI11l(651)) {
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		SettingsManager.getInstance().putLong(lastCheckKey, time);
		if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 247443327L)) {
			throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
		}
	}


}
