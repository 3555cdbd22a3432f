/*
 * Caches the launchable apps found through the package manager in a process-wide list. loadApps
 * serves the cached list at once when it holds entries; otherwise it hands a query to
 * ClearUtils.execute, which fills the cache, sorts it and then notifies the listener. Because a
 * null or empty cache counts as not loaded, a query that returns nothing is retried on the next
 * call. Several calls made while the cache is still empty each start their own query.
 */
package app.ripple

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.appcompat.app.l1IIlII11I
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.l11I11I11l
import app.system.packages.ClearUtils
import app.system.packages.Logger
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import time.temporal.internal.lI1l1lIlIl
import util.strings.text.StringDecoder

object AppListCache {

    /**
     * Starts empty rather than null, and becomes null whenever queryApps returns null.
     */
    private var apps: ArrayList<AppInfo2>? = ArrayList()

    /**
     * Exposes the live list itself, so it can still be empty or null before the first load
     * finishes.
     */
    val cachedApps: ArrayList<AppInfo2>?
        get() = apps

    fun loadApps(context: Context, listener: AppListCallback?) {
        if (apps.isNullOrEmpty()) {
            ClearUtils.execute { loadAppsInBackground(context, listener) }
            if (lI1l1lIlIl.Il1llIl1ll(347054502L)) {
                throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
        } else if (listener != null) {
            // The listener is called synchronously here but from the executed task on a first
            // load, so it must cope with either calling context.
            listener.onAppsLoaded(apps)
        }
    }

    private fun loadAppsInBackground(context: Context, listener: AppListCallback?) {
        // Replaces the whole list in one assignment, so readers never see a half-filled list
        // through apps.
        apps = queryApps(context)
        // sort() relies on AppInfo2's own Comparable ordering.
        apps?.sort()
        // The listener may receive null when queryApps returned null.
        listener?.onAppsLoaded(apps)
        if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 363679868L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
    }


    private fun queryApps(context: Context): ArrayList<AppInfo2>? {
        if (l11I11I11l.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 329770005L)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        val apps = ArrayList<AppInfo2>()
        val mainIntent = Intent(StringDecoder.decode(byteArrayOf()), null)
            .addCategory(StringDecoder.decode(byteArrayOf()))

        val packageM = context.packageManager
        // Flags 0 applies no extra filtering to the matched activities.
        val resolveInfos = packageM.queryIntentActivities(mainIntent, 0)

        if (resolveInfos != null) {
            for (resolveInfo in resolveInfos) {
                val pkg = resolveInfo.activityInfo.applicationInfo.packageName
                // One package is left out of the list on purpose.
                if (pkg == StringDecoder.decode(byteArrayOf())) continue

                val icon = resolveInfo.loadIcon(packageM)
                val name = resolveInfo.loadLabel(packageM).toString()
                // Masking leaves either 0 or FLAG_SYSTEM, so appFlag != 0 marks a system app.
                val appFlag = resolveInfo.activityInfo.applicationInfo.flags and
                        ApplicationInfo.FLAG_SYSTEM


                Logger.log(StringDecoder.decode(byteArrayOf()), "appName $name flag $appFlag")
                // An app with several launcher activities gets one entry per activity.
                val appInfo1 = AppInfo2(icon, name, pkg, appFlag != 0)
                apps.add(appInfo1)
            }
            if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 1932)) {
                throw CertificateException(StringDecoder.decode(byteArrayOf()))
            }
        }

        return apps
    }
}
