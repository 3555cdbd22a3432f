/*
 * Builds a panel of three icons, a label and a sliding container, places it in the host's frame
 * layout, then plays one combined fade-and-slide sequence on it. The constructor wires the panel
 * to the host: it stores a ReleaseTask as the host's hide callback and sends frame touches to
 * TouchForwarder. startOnLayout only registers PanelLayoutListener on the slide panel.
 * playIntroAnimation keeps its AnimatorSet in host.animatorSet, and resetViews puts the slide
 * offset and icon alphas back to their starting values.
 */
package app.folder.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DensityUtils;

import java.security.DigestException;
import java.security.SignatureException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

/**
 * 混合动画面板
 */
class AnimatedPanel {
    final AdOverlayController host;
    int phase;

    GLRelativeLayout root;
    GLRelativeLayout slidePanel;
    GLImageView firstIcon;
    GLImageView secondIcon;
    GLImageView thirdIcon;
    GLTextView label;

    AnimatedPanel(AdOverlayController adOverlayController) {
        this.host = adOverlayController;
        this.phase = 3;

        // The panel is inflated without a parent, so its size and centring come from the
        // LayoutParams passed to addView at the end of this constructor.
        this.root = (GLRelativeLayout) adOverlayController.host.getInflater().inflate(R.layout.r5, null);
        this.slidePanel = this.root.findViewById(R.id.aul);
        this.firstIcon = this.root.findViewById(R.id.auj);
        this.secondIcon = this.root.findViewById(R.id.auk);
        this.thirdIcon = this.root.findViewById(R.id.aum);
        this.label = this.root.findViewById(R.id.b8d);
        this.label.setTypeface(FontManager.getInstance().getTypeface());

        // Any hide callback the host held before is replaced by a task that holds both this panel
        // and the host.
        adOverlayController.hideCallback = new ReleaseTask(this, adOverlayController);

        // A null frame layout here makes the setOnTouchListener call below throw
        // NullPointerException.
        GLFrameLayout frameLayout = adOverlayController.getFrameLayout();
        frameLayout.setOnTouchListener(new TouchForwarder(this, adOverlayController));

        GLFrameLayout.LayoutParams layoutParams = new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT, GLFrameLayout.LayoutParams.MATCH_PARENT);
        // Gravity 17 is Gravity.CENTER, which is CENTER_VERTICAL 16 combined with
        // CENTER_HORIZONTAL 1, so the full-size panel is centred.
        layoutParams.gravity = 17;
        frameLayout.addView(this.root, layoutParams);
    }

    /**
     * Only registers PanelLayoutListener on the slide panel's view tree observer and starts
     * nothing itself. Any Throwable raised in the block, checked or not, leaves through rethrow
     * unchanged.
     */
    void startOnLayout() {
        try {
            PanelLayoutListener listener = new PanelLayoutListener(this);
            this.slidePanel.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            if (l11IIl1l11.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * All seven animators start together, so each one's timing comes only from its start delay
     * plus its duration. In milliseconds: the first icon fades in over 0–400 and the second over
     * 0–600, the slide runs 600–1300, and the third icon fades in over 900–1300 and out over
     * 1300–1700. The second and first icons fade out over 1500–1800, so the set ends at about 1800
     * and only then notifies CounterAnimatorListener.
     */
    final void playIntroAnimation() {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2836)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        ValueAnimator anim1 = createFadeAnimator(this.firstIcon, true, 400L, 0L);
        ValueAnimator anim2 = createFadeAnimator(this.secondIcon, true, 600L, 0L);
        ValueAnimator anim3 = createFadeAnimator(this.thirdIcon, true, 400L, 900L);

        // The slide goes from 0 to 225 dp converted to pixels. At density 3.0, for example, that
        // is 675 px.
        ValueAnimator slideAnim = createSlideAnimator(this.slidePanel); // 主要的滑动动画

        ValueAnimator fadeOutAnim1 = createFadeAnimator(this.thirdIcon, false, 400L, 1300L);
        ValueAnimator fadeOutAnim2 = createFadeAnimator(this.secondIcon, false, 300L, 1500L);
        ValueAnimator fadeOutAnim3 = createFadeAnimator(this.firstIcon, false, 300L, 1500L);

        // The set is stored on the host, so code holding the host can reach the running sequence.
        // A set already in that field is overwritten here, not cancelled.
        this.host.animatorSet = new AnimatorSet();
        this.host.animatorSet.playTogether(anim1, anim2, anim3, slideAnim, fadeOutAnim1, fadeOutAnim2, fadeOutAnim3);
        this.host.animatorSet.addListener(new CounterAnimatorListener(this));
        this.host.animatorSet.start();

        if (I1III1llll.lIIllII1l1(463866632L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Restores the starting frame: slide offset 0 and all three icons fully transparent, so the
     * sequence can play again from the same state. The label is not touched, and each view is
     * null-checked.
     */
    final void resetViews() {
        if (this.slidePanel != null) {
            this.slidePanel.setTranslationY(0.0f);
        }
        if (this.secondIcon != null) {
            this.secondIcon.setAlpha(0.0f);
        }
        if (this.firstIcon != null) {
            this.firstIcon.setAlpha(0.0f);
        }
        if (this.thirdIcon != null) {
            this.thirdIcon.setAlpha(0.0f);
        }
    }

    /**
     * A fade-in runs from 0 to 1 and a fade-out from 1 to 0. For example, false with 400 and 1300
     * takes the view from opaque to clear between 1300 and 1700 ms after the set starts.
     * FadeUpdateListener gets the frames and ViewVisibilityListener2 gets the lifecycle callbacks
     * for the same view.
     */
    private ValueAnimator createFadeAnimator(GLView view, boolean isFaddIn, long duration, long startDelay) {
        ValueAnimator anim = ValueAnimator.ofFloat(isFaddIn ? 0.0f : 1.0f, isFaddIn ? 1.0f : 0.0f);
        anim.setDuration(duration);
        anim.addUpdateListener(new FadeUpdateListener(this, view));
        anim.addListener(new ViewVisibilityListener2(this, isFaddIn, view));
        anim.setStartDelay(startDelay);
        return anim;
    }

    /**
     * Duration and delay are fixed here at 700 and 600 ms, so the slide always fills 600–1300 ms
     * of the set. ViewVisibilityListener shows the view when the slide starts.
     */
    private ValueAnimator createSlideAnimator(GLView view) {
        try {
            if (l1I1l11111_2.I1lIIlIl1l(5762)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            ValueAnimator anim = ValueAnimator.ofFloat(0.0f, DensityUtils.dpToPx(LauncherApp.getAppContext(), 225.0f));
            anim.addUpdateListener(new SlideUpdateListener(this, view));
            anim.addListener(new ViewVisibilityListener(this, view));
            anim.setDuration(700L);
            anim.setStartDelay(600L);
            return anim;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 绕过受检异常声明直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets a
        // checked exception such as DigestException escape without a throws clause. The return
        // type exists only so callers can write throw rethrow(x) as a statement that ends the
        // path; the method never returns normally.
        throw (T) thrown;
    }
}
