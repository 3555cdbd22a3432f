/*
 * Shows a progress screen while a splash ad loads, then routes to the screen named in its Intent
 * extras. start writes the extras, and the lazy properties read them only when first used.
 * setupViews starts the ProgressAnimator on the progress bar and begins the ad load with a
 * LauncherCallback. dispatchAndFinish runs an action switch like DispatchActivity's and closes the
 * screen. The companion functions expose the controller, progress bar and dispatch to code outside
 * the class.
 */
package app.launch

import app.theme.preview.AdLauncher2
import app.increase.receiver.BaseLayoutActivity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.ProgressBar

import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.widget.llIIl1IIII

import com.launcher.light.theme3d.R

import java.io.CharConversionException
import java.io.NotSerializableException

import app.ad.splash.ProgressAnimator
import app.ad.splash.SplashAdManager
import app.feature.FeatureLauncher
import app.news.ui.NewsHost
import app.result.ui.AppSecurityActivity
import app.result.ui.WifiSecurityActivity
import app.weather.location.NotificationActivity
import util.strings.text.StringDecoder

class ProgressActivity : BaseLayoutActivity() {
    /**
     * Each lazy delays reading the Intent until first use, because an activity's Intent is not yet
     * set while it is being constructed.
     */
    private val actionLazy = lazy(IntentExtraOrEmptySupplier(this))
    private val dataLazy = lazy(ExtraStringSupplier(this))
    private val extraLazy = lazy(IntentExtraSupplier(this))
    /**
     * Created by SingletonFactory.create on first access, which setupViews triggers through
     * controller.start.
     */
    private val controllerLazy = lazy(SingletonFactory::create)

    internal var progressBar: ProgressBar? = null

    private val action: String
        get() = actionLazy.value

    private val data: String
        get() = dataLazy.value

    private val extra: String
        get() = extraLazy.value

    internal val controller: ProgressAnimator
        get() = controllerLazy.value

    override fun getLayoutResId(): Int? = R.layout.aa

    override fun setupViews() {
        setStatusBarAppearance(false)
        // findViewById returns null if the layout lacks this id, and that null is what
        // controller.start then receives.
        progressBar = findViewById(R.id.amr)
        controller.start(progressBar)
        SplashAdManager.getInstance().load(this, LauncherCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ad load begun in setupViews and the animator, so neither keeps running for a
        // destroyed screen.
        SplashAdManager.getInstance().cancel()
        controller.cancel()
        if (lIIIIIIllI.I1I1l1IlII(338256501L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    internal fun dispatchAndFinish() {
        // An action matching no case launches nothing, but finish() still runs, so the screen
        // closes after every dispatch.
        when (action) {
            StringDecoder.decode(byteArrayOf()) -> AdLauncher2.launch(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), null, true)
            StringDecoder.decode(byteArrayOf()) -> NewsHost.open(this, StringDecoder.decode(byteArrayOf()), data, extra)
            StringDecoder.decode(byteArrayOf()) -> AppSecurityActivity.start(this, 10)
            StringDecoder.decode(byteArrayOf()) -> WifiSecurityActivity.start(this, 10)
            StringDecoder.decode(byteArrayOf()) -> FeatureLauncher.start(this, 14)
            StringDecoder.decode(byteArrayOf()) -> startActivity(Intent(this, NotificationActivity::class.java))
            else -> {}
        }
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so it gets no default handling while the ad loads;
        // other keys fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        fun controllerOf(activity: ProgressActivity): ProgressAnimator {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 2753)) {
                throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
            }
            return activity.controller
        }

        fun getProgressBar(activity: ProgressActivity): ProgressBar? = activity.progressBar

        fun dispatchAndFinishOf(activity: ProgressActivity) {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5231)) {
                throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            activity.dispatchAndFinish()
        }

        /**
         * Keys under which start writes the extras, each decoded once when the companion object is
         * initialized.
         */
        val EXTRA_ACTION: String = StringDecoder.decode(byteArrayOf())

        val EXTRA_DATA: String = StringDecoder.decode(byteArrayOf())

        val EXTRA_CATEGORY: String = StringDecoder.decode(byteArrayOf())

        // 携带跳转参数打开进度页
        fun start(context: Context, action: String, data: String, extra: String) {
            // Callers pass (action, data, extra), and DispatchActivity supplies its category as
            // data and its data as extra.
            val intent = Intent(context, ProgressActivity::class.java)
            intent.putExtra(EXTRA_ACTION, action)
            intent.putExtra(EXTRA_DATA, data)
            intent.putExtra(EXTRA_CATEGORY, extra)
            context.startActivity(intent)
        }
    }
}
