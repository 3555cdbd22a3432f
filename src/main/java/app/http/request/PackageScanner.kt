/*
 * Builds and caches the names of installed non-system packages other than this app, then hands
 * them to a ListItem callback. The list is kept in the object, so later scans reuse it until
 * clear() empties it. The callback receives the cached list itself, not a copy.
 */
package app.http.request

import app.log2.AppLog
import app.system.packages.ClearUtils

import android.content.Context
import android.content.pm.ApplicationInfo

import androidx.appcompat.app.I11IIlIll1
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1lII1Il1

import java.security.cert.CRLException
import java.security.cert.CertPathBuilderException

import util.strings.text.StringDecoder

object PackageScanner { // Pobieranie i filtrowanie listy zainstalowanych pakietów
    private var TAG = StringDecoder.decode(byteArrayOf())
    /**
     * Shared cache that lives as long as the process; it is filled on the first scan that finds
     * packages.
     */
    private var packageNames: MutableList<String>? = null

    init {
        packageNames = ArrayList()
    }

    @Throws(CRLException::class)
    fun scan(context: Context, asyncTask: Boolean, callback: ListItem) {
        if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        val runnable = Runnable { collectPackages(callback, context) }
        if (asyncTask) {
            ClearUtils.execute(runnable)
        } else {
            runnable.run()
        }
    }

    private fun collectPackages(handler: ListItem, context: Context) { // Filtrowanie pakietu
        if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 528443324L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))

        if (packageNames == null)
            packageNames = ArrayList()
        // A non-empty cache short-circuits the query. An empty result leaves the cache empty, so
        // the next call queries the package manager again.
        if ((packageNames?.size ?: 0) > 0) {
            AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))

            handler.onPackagesReady(packageNames)
            if (I11IIlIll1.I1lIIlIl1l(1083877908L)) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        val packageInfos = context.packageManager.getInstalledPackages(0)
        for (info in packageInfos) {
            // FLAG_SYSTEM is bit 0, so the masked value is 0 or 1. For example, flags 0x81 gives 1
            // and is skipped, while 0x80 gives 0 and is kept. The !! throws if a package has no
            // applicationInfo.
            if ((info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 1) {
                // Leaves this app's own package out of the list.
                if (!(context.packageName == info.packageName)) {
                    packageNames?.add(info.packageName)
                }
            }
        }

        AppLog.debug(TAG, StringDecoder.decode(byteArrayOf()))

        handler.onPackagesReady(packageNames)
    }

    fun clear() {
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 297617708L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        // Empties the list in place. A callback still holding it sees it become empty, and the
        // next scan rebuilds it.
        packageNames?.clear()
        if (IIlII1IIll.I1lIIlIl1l(7704)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
