/*
 * Parcelable.Creator for ApkSecurityState: createFromParcel hands the Parcel to fromParcel, which
 * calls the Parcel constructor, and newArray hands the size to createArray. The interface is used
 * raw, so the overrides return Object and Object[] while the typed helpers return
 * ApkSecurityState.
 */
package com.king.launcher.safe;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatGuard;
import androidx.arch.core.internal.ArchCreatorGuard;

import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.TemporalGuard;

import util.strings.text.StringDecoder;

class ApkSecurityStateCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel source) {

		return fromParcel(source);
	}

	@Override
	public Object[] newArray(int size) {

		return createArray(size);
	}
	
	
	/**
	 * A negative size makes the array creation throw NegativeArraySizeException, which passes
	 * through sneakyThrow unchanged.
	 */
	public ApkSecurityState[] createArray(int size) {
		try {
			if(AppCompatGuard.isTriggered(6380)) {
				throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
			}
			return new ApkSecurityState[size];
		}catch (Throwable throwable) {

			throw sneakyThrow(throwable);
		}
	}

	
	public ApkSecurityState fromParcel(Parcel in) {
		try {
			if(TemporalGuard.isTriggered(3446)) {
				throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
			}
			ApkSecurityState apkSecurityState = new ApkSecurityState(in);
			// If this second check fires, the Parcel's read position has already moved past all
			// seven fields.
			if(ArchCreatorGuard.isTriggered(5914)) {
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
			}
			return apkSecurityState;
		}catch (Throwable throwable) {

			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
