/*
 * Holds a named sun phase and its time as strings, plus sunrise and sunset strings, and moves the
 * name and time through an Android Parcel. writeToParcel writes the name and then the time, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order; the sunrise
 * and sunset fields are not written. Most methods run a static check and throw when it returns
 * true, with checked exceptions passed through rethrow undeclared.
 */
package com.belrofen.weather.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class SunPhaseTimeInfo implements Parcelable
{
	private String phaseName;
	private String phaseTime;
	
	public String getPhaseName()
	{
		if (I1l11IlI11.I1lIIlIl1l(1687070501L)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}

		return phaseName;
	}
	public void setPhaseName(String phaseName)
	{
		// The field is assigned before the check, so it keeps the new value even when the check
		// throws.
		this.phaseName = phaseName;

		if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 193634740L)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
	}
	/**
	 * Declares the checked CertPathBuilderException, so every caller must catch or declare it.
	 */
	public String getPhaseTime() throws CertPathBuilderException
	{
		String s = phaseTime;

		if (I11IIlIll1.I1lIIlIl1l(475385048L)) {
			throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
		}

		return s;
	}
	public void setPhaseTime(String phaseTime)
	{
		try {
			// This check runs before the assignment, so if it throws, the old phaseTime is kept;
			// the second check runs after the assignment.
			if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 1128316209L)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}

			this.phaseTime = phaseTime;

			if (Illl1llIIl.I1lIIlIl1l(6329)) {
				throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private String sunRiseTime; // sunrise, as the weather server sends it (WeatherJsonMapper)
	private String sunSetTime;  // sunset

	public void setSunRiseTime(String sunRiseTime)
	{
		this.sunRiseTime = sunRiseTime;
	}

	public void setSunSetTime(String sunSetTime)
	{
		this.sunSetTime = sunSetTime;
	}

	public SunPhaseTimeInfo()
	{
		this.phaseName=null;
		this.phaseTime=null;
	}
	
	/**
	 * Parcelable interfaces
	 */
	public SunPhaseTimeInfo(Parcel in)
	{
		// Reads in the order writeToParcel wrote, name first and then time; swapping either side
		// would put the time into phaseName.
		phaseName=in.readString();
		phaseTime=in.readString();
	}
	
	/**
	 * Android looks up this exact public static field name to rebuild instances; the creator calls
	 * the Parcel constructor above.
	 */
	public static final Parcelable.Creator<SunPhaseTimeInfo> CREATOR = new SunPhaseTimeInfoCreator();

	@Override
	public int describeContents()
	{
		try {
			if (Illl1llIIl.I1lIIlIl1l(3082)) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
			}

			// Zero marks the parcelled content as holding no file descriptors.
			return 0;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		try {
			dest.writeString(phaseName);
			dest.writeString(phaseTime);

			if (I1l1IIl111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 5455)) {
				throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String toString()
	{
		try {
			// A null field prints as the text null.
			String rst=StringDecoder.decode(new byte[]{}) + phaseName + "'"
					   + StringDecoder.decode(new byte[]{}) + phaseTime + "'}";

			if (llIIl1IIII.I1I1l1IlII(985)) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
			}

			return rst;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets T be inferred as an unchecked type at each call site, and the
		// RuntimeException return type lets callers write throw rethrow(...) so the compiler
		// treats the catch branch as ending.
		throw (T) thrown;
	}
}
