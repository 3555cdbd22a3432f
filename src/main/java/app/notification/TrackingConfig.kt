/*
 * Collects tracking settings through setters: an app id, region, device model and platform, plus
 * two nullable flags. toBundle flattens them into a Bundle of strings, with every key and the
 * starting text values taken from StringDecoder. Each nullable flag becomes one of three strings,
 * one each for true, false and null. setAdEnabled, setDeviceModel and setTrackingEnabled store the
 * value before a static check that can throw, while setAppId checks before storing.
 */
package app.notification

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.lll1I1lIlI
import androidx.appcompat.app.Illl1llIIl
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.I1l11IlI11
import java.io.EOFException
import java.io.NotSerializableException
import java.security.DigestException
import java.security.KeyManagementException
import java.security.NoSuchProviderException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

class TrackingConfig {
    /**
     * appId and trackingEnabled are internal, so code in the same module can assign them directly,
     * bypassing the setters' checks.
     */
    internal var appId: String = StringDecoder.decode(byteArrayOf())
    /**
     * null means unset; it gets its own string in the Bundle, distinct from both true and false.
     */
    private var adEnabled: Boolean? = null
    private var region: String = StringDecoder.decode(byteArrayOf())
    private var deviceModel: String = StringDecoder.decode(byteArrayOf())
    internal var trackingEnabled: Boolean? = null
    private var platform: String = StringDecoder.decode(byteArrayOf())

    /**
     * 将所有配置项转换为 Bundle。
     */
    @Throws(EOFException::class)
    fun toBundle(): Bundle {
        // Every entry goes in with putString, so the two flags reach the Bundle as text, not as
        // boolean entries.
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(byteArrayOf()), this.appId)

        // Three-way choice: a non-null true, a non-null false and null each select a separate
        // decoded string; trackingEnabled below follows the same scheme.
        bundle.putString(StringDecoder.decode(byteArrayOf()), if (this.adEnabled != null) {
            if (this.adEnabled == true)
                StringDecoder.decode(byteArrayOf())
            else
                StringDecoder.decode(byteArrayOf())
        } else
            StringDecoder.decode(byteArrayOf()))

        bundle.putString(StringDecoder.decode(byteArrayOf()), this.region)

        bundle.putString(StringDecoder.decode(byteArrayOf()), if (this.trackingEnabled != null) {
            if (this.trackingEnabled == true)
                StringDecoder.decode(byteArrayOf())
            else
                StringDecoder.decode(byteArrayOf())
        } else
            StringDecoder.decode(byteArrayOf()))

        bundle.putString(StringDecoder.decode(byteArrayOf()), this.deviceModel)

        bundle.putString(StringDecoder.decode(byteArrayOf()), this.platform)
        // The check runs after the Bundle is complete; when it returns true the filled Bundle is
        // dropped and EOFException is thrown instead.
        if (I1l11IlI11.I1lIIlIl1l(1025801747L)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return bundle
    }

    // 以下为各个配置项的设置方法

    fun setAppId(appId: String) {
        // Checked before assignment, so a thrown NoSuchProviderException leaves appId unchanged.
        if (Illl1llIIl.I1lIIlIl1l(5290)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        this.appId = appId
    }

    @Throws(NotSerializableException::class)
    fun setAdEnabled(enabled: Boolean?) {
        // Stored before the check, so a NotSerializableException still leaves the new flag in
        // place.
        this.adEnabled = enabled
        if (lIIlI1ll1I.IlIIllIlIl(180147448L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * setRegion has no check and stores the value directly.
     */
    fun setRegion(region: String) {
        this.region = region
    }

    @Throws(KeyManagementException::class)
    fun setDeviceModel(deviceModel: String) {
        // Stored before the check, so KeyManagementException still leaves the new device model in
        // place.
        this.deviceModel = deviceModel
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setTrackingEnabled(enabled: Boolean?) {
        // Stored before the check, so a DigestException still leaves the new flag in place.
        this.trackingEnabled = enabled
        if (lI1l1lIlIl.l1IlII1Il1(353391172L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setPlatform(platform: String) {
        this.platform = platform
        // Unlike the other guarded setters, this check only writes a verbose log line and does not
        // throw.
        if (I11I1ll1l1.I1lIIlIl1l(562896005L)) {
            Log.v(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))
        }
    }
}
