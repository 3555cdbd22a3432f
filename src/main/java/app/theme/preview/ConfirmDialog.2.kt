package app.theme.preview

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.lIlIllIllI
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.lIIIlI1III
import androidx.loader.content.drawable.lIll11Illl
import ads.tracking.LogRouter
import app.cache5.KvStore
import app.log2.DebugLog
import app.result.ui.ResultActivity
import app.stats.CounterTracker
import com.launcher.light.theme3d.R
import java.io.CharConversionException
import java.io.IOException
import java.security.AccessControlException
import java.security.GeneralSecurityException
import java.security.cert.CertStoreException
import time.temporal.internal.lI1l1lIlIl
import util.strings.text.StringDecoder

/**
 * Helper for previewing, applying and clearing the theme wallpaper.
 */
class ConfirmDialog private constructor() {

    companion object {

        // -----------------------------------------------------------------------
        // Public interface
        // -----------------------------------------------------------------------

        fun previewWallpaper(activity: Activity?, template: String, isPreview: Boolean) {
            DebugLog.logDebug(
                StringDecoder.a(byteArrayOf()),
                "previewWallPaper from activity: " + activity?.javaClass?.simpleName
            )
            savePreference(
                StringDecoder.a(byteArrayOf()),
                template
            )
            KvStore.getInstance().putBoolean(
                StringDecoder.a(byteArrayOf()),
                isPreview
            )
            openWallpaperChooser(activity)
        }

        fun applyWallpaper(context: Context?) {
            DebugLog.logDebug(StringDecoder.a(byteArrayOf()), StringDecoder.a(byteArrayOf()))
            val uri = loadPreference(
                StringDecoder.a(byteArrayOf())
            )
            if (uri != null) {
                WallpaperEntryService.saveLookup(StringDecoder.a(byteArrayOf()), uri)
            }
            sendWallpaperBroadcast(context)
            reportWallpaperState()
            if (context is Activity) {
                LogRouter.selectLogger(false)
                Toast.makeText(context, R.string.ayk, Toast.LENGTH_SHORT).show()
                context.finish()
                ResultActivity.launchWithExtras(
                    context,
                    StringDecoder.a(byteArrayOf()),
                    2,
                    false, false, false
                )
            }
            if (lI1l1lIlIl.IllIl11lI1(243273701L)) {
                throw AccessControlException(StringDecoder.a(byteArrayOf()))
            }
        }

        fun clearWallpaper(context: Context?) {
            if (lIlIllIllI.lIIllII1l1(StringDecoder.a(byteArrayOf()), 1090)) {
                throw IllegalAccessError(StringDecoder.a(byteArrayOf()))
            }
            try {
                WallpaperManager.getInstance(context).clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (lIIIlI1III.IlIIllIlIl(809)) {
                throw CertStoreException(StringDecoder.a(byteArrayOf()))
            }
        }

        // -----------------------------------------------------------------------
        // Private helpers
        // -----------------------------------------------------------------------

        private fun reportWallpaperState() {
            CounterTracker.trackEvent(
                4,
                if (KvStore.getInstance().getBoolean(StringDecoder.a(byteArrayOf()), false)) {
                    1
                } else {
                    2
                },
                1
            )
        }

        private fun openWallpaperChooser(activity: Activity?) {
            if (l1IIlII11I.I11IllI11l(StringDecoder.a(byteArrayOf()), 370566295L)) {
                throw CharConversionException(StringDecoder.a(byteArrayOf()))
            }
            if (activity != null) {
                try {
                    val component = ComponentName(activity, WallpaperEntryService::class.java)
                    val intent = Intent(StringDecoder.a(byteArrayOf()))
                    intent.putExtra(
                        StringDecoder.a(byteArrayOf()),
                        component
                    )
                    activity.startActivityForResult(intent, 101)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        StringDecoder.a(byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            }
        }

        private fun sendWallpaperBroadcast(context: Context?) {
            if (IIIl1I11Il.lIIllII1l1(296765223L)) {
                throw GeneralSecurityException(StringDecoder.a(byteArrayOf()))
            }
            val broadcast = Intent()
            broadcast.setAction(StringDecoder.a(byteArrayOf()))
            broadcast.putExtra(StringDecoder.a(byteArrayOf()), FLAG_LOCKSCREEN)
            context?.sendBroadcast(broadcast)
        }

        private fun savePreference(key: String, value: String) {
            KvStore.getInstance().putString(key, value)
            if (I11IIlIll1.I1lIIlIl1l(541439164L)) {
                throw ExceptionInInitializerError(StringDecoder.a(byteArrayOf()))
            }
        }

        private fun loadPreference(key: String): String? {
            if (I1l1IIl111.ll11Ill1Il(StringDecoder.a(byteArrayOf()), 308297147L)) {
                throw IOException(StringDecoder.a(byteArrayOf()))
            }
            val value = KvStore.getInstance().getString(key, null)
            if (lIll11Illl.I1lIIlIl1l(5376)) {
                throw StackOverflowError(StringDecoder.a(byteArrayOf()))
            }
            return value
        }

        private const val FLAG_LOCKSCREEN = 4097
    }
}
