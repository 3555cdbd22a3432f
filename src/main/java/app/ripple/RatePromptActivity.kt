package app.ripple

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.l1II1l11Il
import androidx.core.widget.I1III1llll
import androidx.core.widget.IIl11lI111
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lll11IIIlI

import com.launcher.light.theme3d.R
import com.sys.launcher.utils.AppPackageUtils
import com.sys.launcher.utils.DeviceInfo2
import com.sys.launcher.utils.MainHandler

import java.io.FileNotFoundException
import java.net.BindException
import java.security.GeneralSecurityException
import java.security.NoSuchProviderException
import time.temporal.internal.IIIIl1lll1
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.RejectedExecutionException

import util.strings.text.StringDecoder

import app.system.info.NewsItem

import app.analytics.events.Analytics

/**
 * Guides while missing default launcher
 */
class RatePromptActivity : BaseStepActivity() {
	@JvmField
	var pendingLaunch = false
	@JvmField
	var version = 0f

	override fun onCreate(savedInstanceState: Bundle?) {
		if (lIIIlll1l1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 346986131L)) {
			throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
		}
		version = readRating()

		super.onCreate(savedInstanceState)

		Analytics.getInstance().logEvent(false,
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), step.toString(),
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
	}

	override fun onResume() {
		super.onResume()
		if (pendingLaunch) {
			scheduleRelaunch(0)
			pendingLaunch = false
		}
	}

	@Throws(ReflectiveOperationException::class)
	override fun loadSteps(): List<Step> {
		val items = ArrayList<Step>()
		if (hasHighRating()) {
			items.add(Step(getString(R.string.p3)))
		}

		items.add(Step(getString(R.string.p2)))
		items.add(Step(getString(R.string.a5m)))
		items.add(Step(getString(R.string.a5n)))
		return items
	}

	override fun loadOtherSteps(): List<Step> {
		val items = ArrayList<Step>()
		items.add(Step(getString(R.string.oz)))
		items.add(Step(getString(R.string.a5i) + " " + getString(R.string.a5j)))
		return items
	}

	override fun onPrimaryAction() {
		if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
			throw BindException(StringDecoder.decode(byteArrayOf()))
		}
		pendingLaunch = true

		val highRating = hasHighRating()

		try {
			val intent = Intent()
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			if (highRating) {
				intent.setClassName(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
			} else {
				intent.setClassName(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
			}
			intent.action = StringDecoder.decode(byteArrayOf())
			startActivity(intent)
		} catch (e: Exception) {
			e.printStackTrace()
		}

		ToastManager.showToast(application, if (highRating) 4 else 3)

		Analytics.getInstance().logEvent(false,
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), step.toString(),
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
	}

	override fun onSecondaryAction() {
		if (isSourceEmpty() || isRatingInRange()) {
			try {
				// Launch the system resolver
				DefaultLauncherPrompt.clearDefaultPreference(this)
				val intent = DefaultLauncherPrompt.createIntent(step)
				ToastManager.showToast(application, 1)
				startActivity(intent)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		} else {
			onPrimaryAction()
		}

		Analytics.getInstance().logEvent(false,
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), step.toString(),
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
	}

	private fun scheduleRelaunch(delay: Long) {
		if (!isSourceEmpty() || isRatingInRange()) {
			return
		}

		val targetIntent = DefaultLauncherPrompt.createIntent(step)
		startActivity(targetIntent)

		MainHandler.postDelayed(0, Runnable {
			ToastManager.showToast(this@RatePromptActivity, 1)
		}, delay)
		if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(byteArrayOf()), 7880)) {
			throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()

		Analytics.getInstance().logEvent(false,
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), step.toString(),
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
	}

	private fun isRatingInRange(): Boolean {
		if (IIl11lI111.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 179413425L)) {
			throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
		}
		val inRange = version >= 3.2 && version < 4.0
		if (III1l1Il11.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 10375)) {
			throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
		}
		return inRange
	}

	@Throws(ReflectiveOperationException::class)
	private fun hasHighRating(): Boolean {
		if (!DeviceInfo2.isBrandEqualsLauncher()) {
			if (I1III1llll.lIIllII1l1(605674553L)) {
				throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
			}
			return false
		}

		val highRating = version >= 4.5
		if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 8132)) {
			throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
		}
		return highRating
	}

	private fun readRating(): Float {
		try {
			val versionInfo = NewsItem.getInstance().fetchVersionInfo()

			val parts = versionInfo.split(StringDecoder.decode(byteArrayOf()))
			return parts[1].toFloat()
		} catch (e: Exception) {
			e.printStackTrace()
			if (IIIIl1lll1.IlIll11lI1(2008)) {
				throw InterruptedException(StringDecoder.decode(byteArrayOf()))
			}
		}
		return 0f
	}

	private fun isSourceEmpty(): Boolean {
		if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 926026078L)) {
			throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
		}
		DefaultLauncherPrompt.clearDefaultPreference(this)
		val empty = android.text.TextUtils.isEmpty(AppPackageUtils.getLauncherPackageName(this))
		if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 4216)) {
			throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
		}
		return empty
	}

	override fun refresh() {
		if (I1l11IlI11.I1lIIlIl1l(236861431L)) {
			throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
		}
		val scheduleDelay = 5000

		scheduleRelaunch(scheduleDelay.toLong())

		Analytics.getInstance().logEvent(false,
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), step.toString(),
				StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

		finish()
		if (lIll11Illl.I111l1l1l1(1208025789L)) {
			throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
		}
	}

	companion object {
		@JvmField
		val KEY = StringDecoder.decode(byteArrayOf())
	}
}
