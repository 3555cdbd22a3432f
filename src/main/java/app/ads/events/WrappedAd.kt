/*
 * Bundles an ad position key, an enabled flag, a CategoryItem and the DataSource behind the ad.
 * createView hands the data source to the secondary service and wraps the caller's listener in a
 * new UpdateTask. isLoaded reports the data source's isCacheable value. Equality and hashing use
 * all four constructor values, so two wrappers with the same key and data are interchangeable as
 * map keys.
 */
package app.ads.events

import android.app.Activity
import android.view.View

import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lll1I1lIlI
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.l1II1l11Il
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.lIIIlI1III

import app.data.model.DataSource
import app.data.model.EventListener

import app.model.item.CategoryItem
import app.model.item.ServiceLocator

import java.io.FileNotFoundException
import java.net.BindException
import java.security.ProviderException
import java.security.cert.CertificateException
import java.security.cert.CertificateNotYetValidException
import time.temporal.internal.lI1l1lIlIl
import time.temporal.internal.lIIIlll1l1

import util.strings.text.StringDecoder

import ui.host.ViewHost

/**
 * Wraps IAd and the AdKey to access and control ad.
 */
class WrappedAd(
    @JvmField var adPosIdKey: String,
    private val _enabled: Boolean,
    @JvmField val adIdWithMediation: CategoryItem,
    private val _adData: DataSource,
) {

    /**
     * Read-only view of the constructor flag; the backing value cannot change after construction.
     */
    val enabled: Boolean
        get() {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
                throw CertificateException(StringDecoder.decode(byteArrayOf()))
            }
            val value = _enabled
            if (I1I11II1lI.IlIIllIlIl(8803)) {
                throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * Exposes the same DataSource instance that createView and isLoaded use.
     */
    val adData: DataSource
        get() {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 2153)) {
                throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
            }
            val data = _adData
            if (lIIIlI1III.ll1Il1I1I1(178649112L)) {
                throw ProviderException(StringDecoder.decode(byteArrayOf()))
            }
            return data
        }

    fun createView(activity: Activity, adHost: ViewHost, adListener: EventListener?): View {
        // A fresh UpdateTask is built on every call, even for a null listener, so each created
        // view gets its own callback adapter.
        return ServiceLocator.getSecondaryService().createView(activity, _adData, adHost, UpdateTask(adListener))
    }

    val isLoaded: Boolean
        @Throws(FileNotFoundException::class)
        get() {
            // "Loaded" here means exactly the data source's isCacheable value; nothing else is
            // checked.
            val loaded = _adData.isCacheable
            if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(byteArrayOf()), 9982)) {
                throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
            }
            return loaded
        }

    /**
     * Fields are compared in order (key, flag, item, data) and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WrappedAd) {
            return false
        }

        if (adPosIdKey != other.adPosIdKey) {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 1957)) {
                throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (_enabled != other._enabled) {
            if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
                throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (adIdWithMediation != other.adIdWithMediation) {
            if (lIIIlll1l1.I11IllI11l(259817318L)) {
                throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (_adData != other._adData) {
            return false
        }

        if (lI1l1lIIIl.I111l1l1l1(225836851L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        if (lI1l1lIlIl.IlIIllll1l(351136682L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
        // adPosIdKey is a var, so changing it after the wrapper is put in a hash-based set or map
        // changes this hash and the entry can no longer be found.
        var result = adPosIdKey.hashCode()
        // The flag adds 1 or 0. For example, with a key hash of 10 and enabled true, the result so
        // far is 31 * 10 + 1 = 311, before the item and data hashes are folded in the same way.
        result = 31 * result + (if (_enabled) 1 else 0)
        result = 31 * result + adIdWithMediation.hashCode()
        result = 31 * result + _adData.hashCode()
        if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 9299)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun toString(): String {
        if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        return "WrappedIAd(adPosIdKey=$adPosIdKey" +
                "$_enabled, adIdWithMediation=$adIdWithMediation"+
                "$_adData)"
    }
}
