/*
 * Shows a loading indicator made of a text label and an image that spins while the view is
 * visible. Both views are looked up once at construction. show clears any running rotation, makes
 * the view visible and starts a new rotation. hide sets the view to GONE and clears the rotation.
 * setLoadingText may be called at any time.
 */
package app.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.I1I11II1lI
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.III1l1Il11
import com.launcher.light.theme3d.R
import java.security.NoSuchAlgorithmException
import util.strings.text.StringDecoder

open class LoadingView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    
    /**
     * Nullable because findViewById may not find the view; every use goes through ?., so a missing
     * view is skipped silently.
     */
    private var loadingText: TextView? = null
    private var spinner: ImageView? = null


    
    init {
        LayoutInflater.from(context).inflate(R.layout.vw, this, true)
        initViews()
    }
    
    private fun initViews() {
        loadingText = findViewById(R.id.b_w)
        spinner = findViewById(R.id.a86)
        if (III1l1Il11.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 664893016L)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }

    }
    
    fun setLoadingText(text: String) {
        loadingText?.text = text
    }
    
    fun show() {
        // Clearing any running animation first makes each call to show begin a fresh rotation.
        stopSpinning()
        this.visibility = android.view.View.VISIBLE
        startSpinning()
        if (I1I11II1lI.IlIll1III1(681882153L)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
    }
    
    fun hide() {
        // GONE hides the view and also removes its space from the parent's layout.
        this.visibility = android.view.View.GONE
        stopSpinning()
        if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }
    
    private fun startSpinning() {
        // Pivots of 0.5 RELATIVE_TO_SELF turn the image about its own centre, one full turn from 0
        // to 360 degrees.
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // 1600 ms per turn is 360 / 1.6 = 225 degrees per second. The turn repeats until
            // stopSpinning clears it.
            duration = 1600
            repeatCount = Animation.INFINITE
            // A linear interpolator keeps the speed even, so each turn joins the next without
            // easing in or out.
            interpolator = context.let { android.view.animation.AnimationUtils.loadInterpolator(it, android.R.anim.linear_interpolator) }
        }
        spinner?.startAnimation(rotate)
    }
    
    private fun stopSpinning() {
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 9348)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        // Clearing the animation leaves the image at rest; show starts a new RotateAnimation each
        // time.
        spinner?.clearAnimation()
    }
}
