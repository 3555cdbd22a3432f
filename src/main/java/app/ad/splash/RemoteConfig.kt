/*
 * Reads ad and splash settings from Prefs: feed schedules, limits, on/off flags, a version and a
 * timestamp, each under a key decoded once when the object is first used. Each read is a thin
 * wrapper over a Prefs getter with a built-in fallback, so callers get a usable value before any
 * setting has been stored. Several accessors first run a guard check and throw the declared
 * exception when it returns true, so their callers must be ready to handle it. The launcher dialog
 * flag is also gated on the device's Build fields.
 */
package app.ad.splash

import android.os.Build
import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.IIIl1I11Il
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.lI1l1lIlIl
import androidx.loader.content.drawable.lll11IIIlI
import util.strings.text.StringDecoder
import java.io.NotActiveException
import java.net.BindException
import java.security.InvalidKeyException
import java.security.NoSuchProviderException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import time.temporal.internal.lIIIlll1l1
import java.util.Locale
import app.prefs3.Prefs
import app.log2.AppLog

/**
 * A Kotlin object, so every key below is decoded a single time and shared by all callers; the
 * shown code only reads Prefs and writes nothing back.
 */
object RemoteConfig {
  /**
   * Keys for the limit and feed-config reads; feedConfig and getLimit each pick one key of a pair
   * by their Boolean argument.
   */
  private val defaultLimitKey = StringDecoder.a(byteArrayOf())
  private val defaultFeedConfigKey = StringDecoder.a(byteArrayOf())
  private val newsFeedConfigKey = StringDecoder.a(byteArrayOf())
  private val limitKey = StringDecoder.a(byteArrayOf())

  /**
   * Flag keys: readFlag chooses between primary and secondary, while isEnabled and
   * shouldShowLauncherDialog each use a key of their own.
   */
  private val defaultFlagKey = StringDecoder.a(byteArrayOf())
  private val secondaryFlagKey = StringDecoder.a(byteArrayOf())
  private val primaryFlagKey = StringDecoder.a(byteArrayOf())
  private val enabledFlagKey = StringDecoder.a(byteArrayOf())
  private val selectLauncherDialogKey = StringDecoder.a(byteArrayOf())
  /**
   * The two timestamp keys are passed together to the single Prefs read in lastTimestamp.
   */
  private val timestampPrefKey = StringDecoder.a(byteArrayOf())
  private val timestampSecondaryKey = StringDecoder.a(byteArrayOf())
  private val versionKey = StringDecoder.a(byteArrayOf())

  /**
   * Computed on each access rather than cached, so it reflects the latest stored value; the guard
   * checks before and after the read can throw instead of returning.
   */
  val lastTimestamp: Long
    get() {
      if (lI1l1lIlIl.II1II1lllI(6115)) {
        throw BindException(StringDecoder.a(byteArrayOf()))
      }
      // One long is read from Prefs using both timestamp keys, with 0 as the last argument.
      val timestamp = Prefs.getLong3(0, timestampPrefKey, timestampSecondaryKey, 0)
      if (lIIIlll1l1.IlIll1III1(1346560857L)) {
        throw NoSuchProviderException(StringDecoder.a(byteArrayOf()))
      }
      return timestamp
    }

  /**
   * Stored settings version, with 1 passed as the fallback, so an unset version reads as 1 where
   * Prefs returns the fallback for missing keys.
   */
  val version: Int
    @Throws(CertificateExpiredException::class)
    get() {
      val value = Prefs.getInt2(versionKey, 1)
      // The check runs after the read, so a throw here discards a value already fetched.
      if (IIIl1I11Il.III11I1II1(StringDecoder.a(byteArrayOf()), 9659)) {
        throw CertificateExpiredException(StringDecoder.a(byteArrayOf()))
      }
      return value
    }

  /**
   * Returns a JSON array string of schedule entries, each an object with a func name and an
   * interval; in both fallbacks every interval is 15 or 30.
   */
  @Throws(CloneNotSupportedException::class)
  fun feedConfig(news: Boolean): String {
    if (Il1Ill1lII.I11IllI11l(7453)) {
      throw CloneNotSupportedException(StringDecoder.a(byteArrayOf()))
    }
    // The news case uses its own key and fallback: the news fallback holds only news, weather and
    // theme entries, while the default fallback also mixes in launcher entries, the first being
    // launcher at interval 15.
    if (news) {
      return Prefs.getString2(newsFeedConfigKey, "[{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"weather\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"weather\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"theme\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"theme\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"theme\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"weather\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"weather\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"theme\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"weather\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"weather\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":30}]")
    }
    return Prefs.getString2(defaultFeedConfigKey, "[{\"func\":\"launcher\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"theme\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"weather\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"theme\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"launcher\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"weather\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"theme\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"theme\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"launcher\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"weather\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"theme\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"launcher\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"weather\",\"interval\":15},{\"func\":\"theme\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30},{\"func\":\"launcher\",\"interval\":15},{\"func\":\"news\",\"interval\":15},{\"func\":\"news\",\"interval\":30}]")
  }

  /**
   * Both branches pass 10, so an unset limit reads 10 whichever key is picked; custom = true uses
   * limitKey, false uses defaultLimitKey.
   */
  fun getLimit(custom: Boolean): Int {
    return if (custom) Prefs.getInt2(limitKey, 10)
    else Prefs.getInt2(defaultLimitKey, 10)
  }

  /**
   * Enabled by default: true is the fallback, so only a stored false turns it off.
   */
  fun isEnabled(): Boolean {
    if (time.temporal.internal.lI1l1lIlIl.Il1I11IIlI(6226)) {
      throw LinkageError(StringDecoder.a(byteArrayOf()))
    }
    val enabled = Prefs.getBoolean2(enabledFlagKey, true)
    if (Illl1llIIl.I1lIIlIl1l(8388)) {
      throw UnsatisfiedLinkError(StringDecoder.a(byteArrayOf()))
    }
    return enabled
  }

  /**
   * Both keys fall back to false, so a flag stays off until one is stored; primary = false reads
   * the secondary key.
   */
  @Throws(NotActiveException::class)
  fun readFlag(primary: Boolean): Boolean {
    if (androidx.loader.content.drawable.lI1l1lIlIl.lIlIIlll11(7455)) {
      throw NotActiveException(StringDecoder.a(byteArrayOf()))
    }
    return if (primary) {
      Prefs.getBoolean2(primaryFlagKey, false)
    } else {
      Prefs.getBoolean2(secondaryFlagKey, false)
    }
  }

  /**
   * Returns true only when the stored dialog flag is true and the device matches the marker; the
   * flag itself falls back to false.
   */
  fun shouldShowLauncherDialog(): Boolean {
    if (lI1l1lIlII.I1IllIlII1(StringDecoder.a(byteArrayOf()))) {
      throw InvalidKeyException(StringDecoder.a(byteArrayOf()))
    }
    // Read before the device check so its value can be logged in the non-matching branch.
    val isOpen = Prefs.getBoolean2(selectLauncherDialogKey, false)
    // The Build fields are lowercased before the contains test, so a match needs the marker to
    // appear in their lowercase form.
    val marker = StringDecoder.a(byteArrayOf())
    // The stored flag only applies when brand, manufacturer or fingerprint contains the marker.
    val manufacturerCheck = Build.BRAND.lowercase(Locale.getDefault()).contains(marker) ||
        Build.MANUFACTURER.lowercase(Locale.getDefault()).contains(marker) ||
        Build.FINGERPRINT.lowercase(Locale.getDefault()).contains(marker)

    // With no match, the tested Build fields plus device, hardware and model are logged along with
    // the stored flag, and false is returned whatever the flag holds; for example, a stored true
    // on a non-matching device still yields false.
    if (!manufacturerCheck) {
      AppLog.debug(
          StringDecoder.a(byteArrayOf()),
          "getSelectLauncherDialogCloud brand " + Build.BRAND +
              " device " + Build.DEVICE +
              " fingerprint " + Build.FINGERPRINT +
              " hardware " + Build.HARDWARE +
              " manufacturer " + Build.MANUFACTURER,
      )

      AppLog.debug(
          StringDecoder.a(byteArrayOf()),
          "getSelectLauncherDialogCloud isOpen " + isOpen +
              " model " + Build.MODEL,
      )

      if (lll11IIIlI.I1I1l1IlII(4206)) {
        throw CertificateNotYetValidException(StringDecoder.a(byteArrayOf()))
      }
      return false
    }

    // On a matching device the stored flag alone decides the result.
    return isOpen
  }
}
