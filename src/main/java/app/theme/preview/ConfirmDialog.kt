/*
 * Shows a full-width dialog with an image loaded from a URL and two buttons, and reports the
 * user's choice (close, apply, or back) to an ActionCallback2 before the dialog closes. The
 * companion object holds wallpaper helpers that share state through KvStore. previewWallpaper
 * stores a template string and a boolean, then starts a chooser Intent aimed at
 * WallpaperEntryService. applyWallpaper reads a stored string and passes it to
 * WallpaperEntryService.saveLookup when it exists, sends a broadcast and records a counter event
 * from a stored boolean. For an Activity, it then finishes that Activity and opens ResultActivity.
 * clearWallpaper resets the system wallpaper and swallows any error.
 */
package app.theme.preview

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.collection.util.core.I1I11II1lI
import androidx.loader.content.drawable.l111I11ll1

import com.bumptech.glide.Glide as ImageLoader
import ripple.action.callback.ActionCallback2
import app.ui.window.FullWidthDialog

import com.launcher.light.theme3d.R

import util.strings.text.StringDecoder
import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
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
import java.io.CharConversionException
import java.io.IOException
import java.security.AccessControlException
import java.security.GeneralSecurityException
import java.security.cert.CertStoreException
import time.temporal.internal.lI1l1lIlIl

/**
 * imgUrl is only used to load the preview image. callback receives exactly one of onClose, onApply
 * or onRetry, depending on how the dialog is left.
 */
class ConfirmDialog(
    context: Context,
    private val imgUrl: String,
    private val callback: ActionCallback2
) : FullWidthDialog(context), View.OnClickListener {

    /**
     * FullWidthDialog inflates the returned id. The dialog's layout is expected to contain the
     * views a8z, bay and a90 that setupContent looks up.
     */
    override fun provideLayoutId(): Int? {
        val layoutId = R.layout.eh
        if (l111I11ll1.I11IllI11l(1982)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    override fun setupContent() {
        // Touching outside the dialog no longer cancels it, so it can only be left through the two
        // buttons or back. Each of these paths notifies callback, while an outside touch would
        // not.
        this.setCanceledOnTouchOutside(false)
        // The !! throws a NullPointerException if the inflated layout lacks this id, and the same
        // applies to the next line.
        findViewById<View>(R.id.a8z)!!.setOnClickListener(this)
        findViewById<View>(R.id.bay)!!.setOnClickListener(this)
        // The cast throws if a90 is missing or is not an ImageView.
        val viewImage = findViewById<View>(R.id.a90) as ImageView
        // Glide loads the image asynchronously, so the image may appear after the dialog is
        // already visible.
        ImageLoader.with(dialogContext).load(imgUrl).into(viewImage)
        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 255557400L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }


    override fun onClick(v: View?) {
        // The callback runs before dismiss in both branches. A null view or any other id does
        // nothing and leaves the dialog open.
        when (v?.id) {
            R.id.a8z -> {
                callback.onClose()
                dismiss()
            }

            R.id.bay -> {
                callback.onApply()
                dismiss()
            }

        }
    }

    override fun onBackPressed() {
        // Dialog.onBackPressed cancels the dialog when it is cancelable, and onRetry is called
        // afterwards either way.
        super.onBackPressed()
        callback.onRetry()
    }

    // Helper for previewing, applying and clearing the theme wallpaper (merged from ConfirmDialog.2.kt).
    companion object {

        // -----------------------------------------------------------------------
        // Public interface
        // -----------------------------------------------------------------------

        fun previewWallpaper(activity: Activity?, template: String, isPreview: Boolean) {
            // Both values are written before the chooser opens, so they persist even if the
            // chooser is declined. A null activity still stores them but opens nothing.
            DebugLog.logDebug(
                StringDecoder.decode(byteArrayOf()),
                "previewWallPaper from activity: " + activity?.javaClass?.simpleName
            )
            savePreference(
                StringDecoder.decode(byteArrayOf()),
                template
            )
            KvStore.getInstance().putBoolean(
                StringDecoder.decode(byteArrayOf()),
                isPreview
            )
            openWallpaperChooser(activity)
        }

        fun applyWallpaper(context: Context?) {
            DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            val uri = loadPreference(
                StringDecoder.decode(byteArrayOf())
            )
            // loadPreference returns null when nothing is stored. In that case saveLookup is
            // skipped, but the broadcast and the counter event still happen.
            if (uri != null) {
                WallpaperEntryService.saveLookup(StringDecoder.decode(byteArrayOf()), uri)
            }
            sendWallpaperBroadcast(context)
            reportWallpaperState()
            // Only an Activity context gets the toast, the finish and the ResultActivity launch.
            // Any other context, or null, only gets the broadcast and the event. The launch after
            // finish() still works because the finishing Activity can still start others.
            if (context is Activity) {
                LogRouter.selectLogger(false)
                Toast.makeText(context, R.string.ayk, Toast.LENGTH_SHORT).show()
                context.finish()
                ResultActivity.launchWithExtras(
                    context,
                    StringDecoder.decode(byteArrayOf()),
                    2,
                    false, false, false
                )
            }
            if (lI1l1lIlIl.IllIl11lI1(243273701L)) {
                throw AccessControlException(StringDecoder.decode(byteArrayOf()))
            }
        }

        fun clearWallpaper(context: Context?) {
            if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 1090)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
            try {
                // WallpaperManager.clear resets the system wallpaper to its default. Any
                // exception, including one from a null context, is printed and not rethrown.
                WallpaperManager.getInstance(context).clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (lIIIlI1III.IlIIllIlIl(809)) {
                throw CertStoreException(StringDecoder.decode(byteArrayOf()))
            }
        }

        // -----------------------------------------------------------------------
        // Private helpers
        // -----------------------------------------------------------------------

        private fun reportWallpaperState() {
            // This sends event 4 with value 1 when the stored boolean is true. It sends value 2
            // when the boolean is false or was never stored. The last argument is always 1.
            CounterTracker.trackEvent(
                4,
                if (KvStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf()), false)) {
                    1
                } else {
                    2
                },
                1
            )
        }

        private fun openWallpaperChooser(activity: Activity?) {
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(byteArrayOf()), 370566295L)) {
                throw CharConversionException(StringDecoder.decode(byteArrayOf()))
            }
            // A null activity makes this a no-op, with no error and no toast.
            if (activity != null) {
                try {
                    // The extra names WallpaperEntryService as the component. The chooser's result
                    // comes back to the activity's onActivityResult with request code 101.
                    val component = ComponentName(activity, WallpaperEntryService::class.java)
                    val intent = Intent(StringDecoder.decode(byteArrayOf()))
                    intent.putExtra(
                        StringDecoder.decode(byteArrayOf()),
                        component
                    )
                    activity.startActivityForResult(intent, 101)
                } catch (e: ActivityNotFoundException) {
                    // This branch only runs when no installed activity handles the Intent's
                    // action. It shows a toast and logs the error; other exceptions propagate to
                    // the caller.
                    Toast.makeText(
                        activity,
                        StringDecoder.decode(byteArrayOf()),
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            }
        }

        private fun sendWallpaperBroadcast(context: Context?) {
            if (IIIl1I11Il.lIIllII1l1(296765223L)) {
                throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
            }
            val broadcast = Intent()
            broadcast.setAction(StringDecoder.decode(byteArrayOf()))
            broadcast.putExtra(StringDecoder.decode(byteArrayOf()), FLAG_LOCKSCREEN)
            // With a null context, no broadcast is sent and no error is raised.
            context?.sendBroadcast(broadcast)
        }

        private fun savePreference(key: String, value: String) {
            KvStore.getInstance().putString(key, value)
            if (I11IIlIll1.I1lIIlIl1l(541439164L)) {
                throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
            }
        }

        private fun loadPreference(key: String): String? {
            if (I1l1IIl111.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 308297147L)) {
                throw IOException(StringDecoder.decode(byteArrayOf()))
            }
            // The value is null when the key has no stored string.
            val value = KvStore.getInstance().getString(key, null)
            if (lIll11Illl.I1lIIlIl1l(5376)) {
                throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

        /**
         * This value is only used as the broadcast extra in sendWallpaperBroadcast.
         */
        private const val FLAG_LOCKSCREEN = 4097
    }
}
