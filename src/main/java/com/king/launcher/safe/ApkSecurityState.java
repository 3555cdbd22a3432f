/*
 * Holds one package's identity and signature details (package name, label, SHA-1 and MD5 strings,
 * certificate hash, version name and its PackageInfo) and carries them between components as a
 * Parcelable. Instances are built only from a Parcel, through ApkSecurityStateCreator, and
 * writeToParcel writes the fields back in the order the constructor reads them. Several getters
 * run a guard check first and, when it fires, either throw or return null instead of the stored
 * value.
 */
package com.king.launcher.safe;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.arch.core.internal.ArchGuard;
import androidx.arch.core.internal.ArchStateGuard;
import androidx.collection.util.core.CollectionGuard;
import androidx.collection.util.core.CollectionKeyGuard;
import androidx.constraintlayout.widget.ConstraintGuard;
import androidx.core.widget.WidgetGuard;
import androidx.loader.content.drawable.DrawableGuard;

import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.KeyException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class ApkSecurityState implements Parcelable {

	/**
	 * 包名
	 */
	private String packageName;
	/**
	 * 应用名称
	 */
	private String appName = "";
	/**
	 * sha1
	 */
	private String sha1;
	/**
	 * MD5
	 */
	private String md5;
	/**
	 * 签名的哈希码
	 */
	private String certHash;
	
	private String versionName;

	private PackageInfo packageInfo;

	public PackageInfo getPackageInfo() throws UnknownHostException {
		if(WidgetGuard.isTriggered(StringDecoder.decode(new byte[]{}), 266379552L)) {
			throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		}
		PackageInfo info = packageInfo;
		// When this check fires the method logs a warning and returns null instead of the stored
		// PackageInfo, so callers must handle null even when one was parcelled.
		if(DrawableGuard.isTriggered(170124756L)) {
			Log.w(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			info = null;
		}
		return info;
	}

	public String getAppName() {
		if(CollectionGuard.isTriggered(6292)) {
			throw new AccessControlException(StringDecoder.decode(new byte[]{}));
		}
		return appName;
	}

	public String getPackageName() {
		try {
			if(ArchGuard.isTriggered(359816466L)) {
				throw new InterruptedException(StringDecoder.decode(new byte[]{}));
			}
			return packageName;
		}catch (Throwable throwable) {

			// Any throwable, including the checked InterruptedException above, leaves unchanged
			// and undeclared through sneakyThrow.
			throw sneakyThrow(throwable);
		}
	}

	public String getMd5() {
		return md5;
	}

	public String getSha1() {
		String value = sha1;
		// As with getPackageInfo, a firing check gives null plus a logged warning instead of the
		// stored hash.
		if(CollectionKeyGuard.isTriggered(StringDecoder.decode(new byte[]{}), 6814)) {
			Log.w(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			value = null;
		}
		return value;
	}

	public String getCertHash() {
		return certHash;
	}

	public String getVersionName() {
		if(ConstraintGuard.isTriggered(1270780377L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		return versionName;
	}

	public static final Creator<ApkSecurityState> CREATOR = new ApkSecurityStateCreator();

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing one side without
	 * the other shifts every later field onto the wrong member.
	 */
	public ApkSecurityState(Parcel in) {
		packageName = in.readString();
		appName = in.readString();
		sha1 = in.readString();
		md5 = in.readString();
		certHash = in.readString();
		versionName = in.readString();
		packageInfo = in.readParcelable(PackageInfo.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		try {
			// When this check fires the method returns before writing any field.
			if(CollectionGuard.isBlocked(StringDecoder.decode(new byte[]{}))) {
				Log.w(StringDecoder.decode(new byte[]{}),
						StringDecoder.decode(new byte[]{}));
				return;
			}
			dest.writeString(packageName);
			dest.writeString(appName);
			dest.writeString(sha1);
			dest.writeString(md5);
			dest.writeString(certHash);
			dest.writeString(versionName);
			// Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, passed on to PackageInfo's own
			// writeToParcel.
			dest.writeParcelable(packageInfo, 1);
			if(ArchStateGuard.isTriggered(568161807L)) {
				throw new CertStoreException(StringDecoder.decode(new byte[]{}));
			}
		}catch (Throwable throwable) {

			throw sneakyThrow(throwable);
		}
	}

	@Override
	public int describeContents() {
		try {
			if(androidx.appcompat.app.AppGuard.isTriggered(685)) {
				throw new KeyException(StringDecoder.decode(new byte[]{}));
			}
			return 0;
		}catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is erased the cast does no runtime check, so the original throwable propagates
		// as it is; the RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}

}
