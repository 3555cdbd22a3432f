/*
 * Decides from the device locale whether the user counts as in the EU. It also stores and reads a
 * consent status and two boolean flags in the app's "<packageName>_preferences" SharedPreferences
 * file. canShowAds and canShowPersonalizedAds read four stored strings from that same file and
 * pass their characters to hasConsentForAll and hasConsentOrLiForAll. Every method that touches
 * preferences opens that one file by name, so writers and readers share state only through it.
 * Several methods call a helper before or after their work and throw when it returns true, so
 * callers must expect the exceptions in their signatures and some unchecked ones.
 */
package ads.timer

import android.content.Context
import android.util.Log
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.lII1ll1lIl
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIIl11IIlI
import androidx.core.widget.l1I1l11111_2
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1lII1Il1
import androidx.loader.content.drawable.lIll11Illl
import util.strings.text.StringDecoder
import com.mobile.business.utils.AppLogger
import java.net.BindException
import java.security.DigestException
import java.security.ProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertPathBuilderException
import java.util.Locale
import java.util.concurrent.RejectedExecutionException

// ★★★ 此檔案的角色：檢查使用者是否在歐盟、判斷是否給過同意、並從儲存的同意字串解析哪些 vendor/purpose 被允許 ★★★
object ConsentChecker {
    
    // 判斷目前裝置是否在歐盟地區（可強制視為歐盟）
    @Throws(BindException::class)
    fun isInEu(forceEu: Boolean): Boolean {
        if (l111IlI11l.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 787701969L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        // The set is rebuilt on every call, and it is matched against an upper-cased country, so
        // an entry matches only if it is stored in upper case.
        val countryCodes = setOf(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )

        // Locale.getDefault().country is the region of the device's default locale, and it can be
        // empty when the locale has no region; upper-casing lets lower-case input still match.
        val countryCode = Locale.getDefault().country.uppercase(Locale.getDefault())
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "isDeviceInEU countryCode：${countryCode}")
        var result = countryCodes.contains(countryCode)
        // forceEu overrides the locale lookup: a country missing from the set still gives true
        // when forceEu is true.
        if (forceEu) {
            result = true
        }
        
        // This check runs after forceEu is applied, so when it returns true the method returns
        // false even with forceEu = true.
        if (lIll11Illl.III11I1II1(3256)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return false
        }
        return result
    }
    
    // 檢查使用者是否已經給過同意
    fun isConsentGiven(context: Context): Boolean {
        // The status is stored as an int and only the value 1 counts, so a missing key (default 0)
        // or any other number means consent was not given.
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        val status = prefs.getInt(StringDecoder.decode(byteArrayOf()), 0)
        return status == 1
    }

    // 使用者給完同意後，把「已同意」寫入 SharedPreferences
    fun markConsentGiven(context: Context) {
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // isConsentGiven in the same process sees 1 right away.
        prefs.edit().putInt(StringDecoder.decode(byteArrayOf()), 1).apply()
    }

    // 讀取同意旗標
    fun readConsentFlag(context: Context): Boolean {
        val sharedPrefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        // A missing key reads as false, so the flag stays off until setConsentFlag stores true.
        return sharedPrefs.getBoolean(StringDecoder.decode(byteArrayOf()), false)
    }

    // 直接設定同意旗標
    fun setConsentFlag(context: Context, flag: Boolean) {
        val sharedPrefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        sharedPrefs.edit().putBoolean(StringDecoder.decode(byteArrayOf()), flag).apply()
        // The write is queued before this check, so when RejectedExecutionException is thrown the
        // flag has already changed.
        if (l1I1l11111_2.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // 設定廣告旗標
    @Throws(UnrecoverableEntryException::class)
    fun setAdsFlag(context: Context, flag: Boolean) {
        // Unlike setConsentFlag, this check comes first, so a throw here leaves the stored flag
        // unchanged.
        if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf()), flag).apply()
    }

    // 讀取廣告旗標
    fun readAdsFlag(context: Context): Boolean {
        // A throw here happens before any read; otherwise a missing key reads as false.
        if (lIll11Illl.I1I1l1IlII(2346)) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf()))
        }
        val sharedPrefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        return sharedPrefs.getBoolean(StringDecoder.decode(byteArrayOf()), false)
    }

    // 判斷這裝置「能不能顯示廣告」：要看儲存的同意字串裡使用者的同意狀況（purpose + vendor）
    @Throws(DigestException::class)
    fun canShowAds(context: Context): Boolean {
        val sharedPrefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        // Each string is read as characters where '1' at a 1-based position means granted. A
        // missing value becomes an empty string, which makes every isBitSet call false and so the
        // result false.
        val purposeConsent = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        val vendorConsent = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        val vendorLI = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        val purposeLI = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""

        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowAds] purposeConsent: $purposeConsent")
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowAds] vendorConsent: $vendorConsent")
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowAds] vendorLI: $vendorLI")
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowAds] purposeLI: $purposeLI")

        // vendor 755 的同意／正當利益位元
        val isAAllowed = isBitSet(vendorConsent, 755)
        // isBitSet needs the string to be at least 755 characters long, so a shorter string gives
        // false here.
        val isALiAllowed = isBitSet(vendorLI, 755)

        // Purpose 1 needs its consent bit. Purposes 2, 7, 9 and 10 each pass with either the LI
        // bit plus the vendor LI bit, or the consent bit plus the vendor consent bit. Example:
        // purposeConsent "1000000000", purposeLI "0100001011", both vendor bits true → true.
        // Because && short-circuits, a false first part skips hasConsentOrLiForAll and its check.
        val result = hasConsentForAll(listOf(1), purposeConsent, isAAllowed) &&
            hasConsentOrLiForAll(listOf(2, 7, 9, 10), purposeConsent, purposeLI, isAAllowed, isALiAllowed)
        // This check runs after the result is computed, so a throw discards it.
        if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 1749058196L)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    // 和上面 canShowAds 類似，但還要求「個人化廣告」（purposes 1, 3, 4）被允許
    @Throws(DigestException::class, CertPathBuilderException::class)
    fun canShowPersonalizedAds(context: Context): Boolean {
        // This check runs before any preference is read.
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 1095)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
        val sharedPrefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        val purposeConsent = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        val vendorConsent = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        val vendorLI = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""
        val purposeLI = sharedPrefs.getString(StringDecoder.decode(byteArrayOf()), "") ?: ""

        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowPersonalizedAds] purposeConsent: $purposeConsent")
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowPersonalizedAds] vendorConsent: $vendorConsent")
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowPersonalizedAds] vendorLI: $vendorLI")
        AppLogger.debug(StringDecoder.decode(byteArrayOf()), "[canShowPersonalizedAds] purposeLI: $purposeLI")

        // vendor 755 的同意／正當利益位元
        val isAAllowed = isBitSet(vendorConsent, 755)
        val isALiAllowed = isBitSet(vendorLI, 755)

        // Differs from canShowAds only in also requiring consent bits 3 and 4. Example:
        // purposeConsent "1100000000" satisfies canShowAds' first part but fails here, because
        // position 3 is '0'.
        val result = hasConsentForAll(listOf(1, 3, 4), purposeConsent, isAAllowed) &&
            hasConsentOrLiForAll(listOf(2, 7, 9, 10), purposeConsent, purposeLI, isAAllowed, isALiAllowed)
        // StackOverflowError is an Error, not an Exception, so a catch (e: Exception) around this
        // call does not catch it.
        if (lII1ll1lIl.III11I1II1(232484372L)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    // 字串第 index 位（從 1 起算）是否為 '1'
    private fun isBitSet(str: String, index: Int): Boolean =
        str.length >= index && str[index - 1] == '1'

    // 所有 purpose 都已同意，且 vendor 已同意
    private fun hasConsentForAll(purposes: List<Int>, purposeConsent: String, vendorConsented: Boolean): Boolean {
        // Indices must be 1 or more, since isBitSet reads str[index - 1]. An empty purposes list
        // makes all() true, leaving vendorConsented alone to decide.
        val result = purposes.all {
            isBitSet(purposeConsent, it)
        } && vendorConsented
        // ClassCircularityError is an Error, so catching Exception at the call site does not stop
        // it.
        if (III1llI11I.lI1Il1I1ll(1095336818L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    // 每個 purpose 都須經由正當利益或同意（搭配對應的 vendor 位元）被允許
    @Throws(DigestException::class)
    private fun hasConsentOrLiForAll(
        purposes: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        vendorConsented: Boolean,
        vendorLiAllowed: Boolean
    ): Boolean {
        // When this throws, it does so before any purpose is checked.
        if (Il1llII1ll.IlIIllIlIl(1176554177L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        // Each purpose passes on either pair on its own. Example: purpose 2 with LI '0' and
        // consent '1' passes when vendorConsented is true, whatever vendorLiAllowed is. An empty
        // list gives true.
        return purposes.all {
            (isBitSet(purposeLI, it) && vendorLiAllowed) || (isBitSet(purposeConsent, it) && vendorConsented)
        }
    }

}
