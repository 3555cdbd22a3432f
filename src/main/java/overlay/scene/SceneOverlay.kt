/*
 * Shows and hides a Lottie badge placed in the launcher's overlay container, with its visibility
 * driven by per-scene bit flags. attach must run first: it inflates the view, wires its click
 * handler and sets up the animation. After that, hideOnScene sets a scene's bits and hides the
 * badge. showOnScene clears those bits, and only when no bits remain and the config is enabled
 * does it show the badge, load requests and start playback. detach removes and drops the view, but
 * it leaves the flags and the activity reference in place.
 */
package overlay.scene

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.events.AdRouter
import app.factory.lazy.PurchaseConfigManager
import app.loader.RequestFactory
import app.log2.AppLog
import app.model.item.ServiceLocator
import app.news.ui.NewsActivity
import settings.readers.config.ListHolder
import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.l1I11lII11
import androidx.collection.util.core.IIIl1I11Il
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.lll11IIIlI
import com.airbnb.lottie.LottieAnimationView
import com.king.launcher.LauncherActivity2 as LauncherHost
import com.launcher.light.theme3d.R
import java.lang.ref.WeakReference
import java.security.KeyException
import java.util.concurrent.TimeoutException
import app.system.packages.Logger
import util.strings.text.StringDecoder
import scenes.tracking.core.SceneTracker

object SceneOverlay {
    private val LOG_TAG = StringDecoder.decode(byteArrayOf())
    /**
     * Resolved once when the object is initialised, while isEnabled is read again on every
     * showOnScene call.
     */
    private val config = PurchaseConfigManager.getUserType().getService(ListHolder::class.java)
    /**
     * Null before attach and after detach, which is why every method checks it before touching the
     * view.
     */
    private var animationView: LottieAnimationView? = null
    // 各场景的隐藏标志位，全部清除后才显示角标
    private var visibilityFlags = 0
    /**
     * Holds the activity weakly so this singleton does not keep it alive, which means get() may
     * return null later.
     */
    private var activityRef: WeakReference<LauncherHost?>? = null

    fun attach(activity: LauncherHost) {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 215925168L)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }

        activityRef = WeakReference<LauncherHost?>(activity)
        // Inflated with a null parent, so the root's layout params in the XML are ignored and
        // addView applies default params.
        val view =
            LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.pw, null)
        (activity.getOverlayContainer() as ViewGroup).addView(view)
        animationView = view.findViewById<View>(R.id.adh) as LottieAnimationView
        if (animationView != null) {
            animationView!!.setOnClickListener {
                this.onOverlayClick(activity, it)
            }
        }
        // Must run after animationView is assigned, since it returns early when the view is null.
        configureAnimation()
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * On a tap, it issues two load requests through the secondary service, sets the router's log
     * level, records a click for id 1, and opens NewsActivity.
     */
    private fun onOverlayClick(activity: LauncherHost, view: View?) {
        val context = activity as Context
        ServiceLocator.getSecondaryService().load(context, RequestFactory.create(StringDecoder.decode(byteArrayOf())))
        ServiceLocator.getSecondaryService().load(context, RequestFactory.create(StringDecoder.decode(byteArrayOf())))
        AdRouter.setLogLevel(17)
        SceneTracker.onClicked(1)
        NewsActivity.start(
            context,
            StringDecoder.decode(byteArrayOf())
        )
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 170933773L)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun configureAnimation() {
        val view = animationView
        if (view == null) {
            return
        }

        view.setImageAssetsFolder(StringDecoder.decode(byteArrayOf()))
        view.setAnimation(StringDecoder.decode(byteArrayOf()))
        // Lottie treats this as three repeats, so the animation plays four times per playAnimation
        // call.
        view.setRepeatCount(3)
    }

    /**
     * 根据场景显示跳转角标，必要时开始播放
     */
    fun showOnScene(sceneId: Int) {
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 10633)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // Reads into a local so the log line and the check below use the same config object.
        val appCfg = config
        Logger.log(LOG_TAG, "show on scene(" + sceneId +
                "), enabled:" + appCfg.isEnabled() +
                ", flag:" + visibilityFlags
        )
        // Clears only this scene's bits. For example, flags 0b0110 shown for scene 0b0010 leave
        // 0b0100, so the badge stays hidden; a later show for 0b0100 brings the flags to 0 and the
        // badge appears.
        visibilityFlags = visibilityFlags and sceneId.inv()
        if (appCfg.isEnabled() && visibilityFlags == 0) {
            if (animationView != null) {
                animationView!!.setVisibility(View.VISIBLE)
            }
            // The loads below are skipped if the activity has been collected, but the badge is
            // still shown and played.
            val hostActivity = if (activityRef != null) activityRef!!.get() else null
            if (hostActivity != null && hostActivity is Activity) {
                val service = ServiceLocator.getSecondaryService()
                val context = hostActivity as Context
                service.load(
                    context,
                    RequestFactory.create(StringDecoder.decode(byteArrayOf()))
                )
                ServiceLocator.getSecondaryService().load(
                    context,
                    RequestFactory.create(StringDecoder.decode(byteArrayOf()))
                )
            }
            // Avoids restarting an animation that is already running.
            playIfNeeded()
            // Counted on every qualifying call, even if the badge was already visible.
            SceneTracker.onShown(1)
        } else {
            // Reached when the config is disabled or some scene still holds a flag.
            if (animationView != null) {
                animationView!!.setVisibility(View.GONE)
            }
        }
        if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 隐藏角标并停止动画
     */
    fun hideOnScene(sceneId: Int) {
        if (III1l1Il11.lI1llIlllI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.log(LOG_TAG, "hide on scene(" + sceneId + "), now flag:" + visibilityFlags)
        // ORs in the scene's bits, so hiding the same scene twice has no further effect.
        visibilityFlags = sceneId or visibilityFlags
        // Stops playback before hiding, so a later show starts the animation from playAnimation
        // again.
        stopAnimation()
        if (animationView != null) {
            animationView!!.setVisibility(View.GONE)
        }
        if (lll11IIIlI.I1lIIlIl1l(3381)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 移除动画视图
     */
    fun detach() {
        AppLog.log(LOG_TAG, StringDecoder.decode(byteArrayOf()))
        // The view may have no parent, or one that is not a ViewGroup, in which case removal is
        // skipped.
        val parent = if (animationView != null) animationView!!.getParent() else null
        val vg =
            if (parent is ViewGroup) parent else null
        if (vg != null && animationView != null) {
            vg.removeView(animationView)
        }
        if (animationView != null) {
            animationView!!.cancelAnimation()
        }
        // After this, show and hide leave the view alone until attach runs again, while
        // visibilityFlags and activityRef keep their values.
        animationView = null
        if (I1l11IlI11.I1lIIlIl1l(844344008L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Plays only when a view exists and it is not already animating.
     */
    private fun playIfNeeded() {
        if (animationView != null && animationView!!.isAnimating()) {
            return
        }

        if (animationView != null) {
            animationView!!.playAnimation()
        }
    }

    /**
     * Used by hideOnScene; it does nothing when no view is attached.
     */
    private fun stopAnimation() {
        if (animationView != null) {
            animationView!!.cancelAnimation()
        }
    }
}
