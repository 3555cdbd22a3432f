/*
 * Runs a repeating hint animation on a full-screen layout added to the host panel's frame. The
 * constructor inflates one of two layouts chosen by reverse, places the hint text, registers a
 * touch listener and clearAction on the host, and attaches the layout. startAnimation plays intro,
 * slide and fade-out in sequence while two fades run beside them. SequenceEndListener then resets
 * the views and restarts the sequence until repeatCount runs out.
 */
package app.folder.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.lII1ll1lIl;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.net.NoRouteToHostException;
import java.security.AccessControlException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class FolderAnimator {

    GLRelativeLayout contentLayout;
    GLImageView topImage;
    GLImageView middleImage;
    GLImageView bottomImage;
    GLTextView hintText;

    final PanelToggler host;
    /**
     * Starts at 3. SequenceEndListener decrements it at each sequence end and restarts while it
     * stays above 0: 3→2 restarts, 2→1 restarts, 1→0 stops, so the sequence plays three times.
     */
    int repeatCount;
    private AnimatorSet sequence;
    private final GLRelativeLayout rootLayout;
    /**
     * Selects layout fp instead of fo and makes the slide distance positive instead of negative.
     */
    private boolean reverse;

    private ValueAnimator fadeAnimator;
    private ValueAnimator fadeInAnimator;

    FolderAnimator(PanelToggler host, boolean reverse) {
        this.host = host;
        repeatCount = 3;
        this.reverse = reverse;

        LayoutInflater inflater = LayoutInflater.from(host.activity);

        if(this.reverse)
            rootLayout = (GLRelativeLayout) inflater.inflate(R.layout.fp,null);
        else rootLayout = (GLRelativeLayout) inflater.inflate(R.layout.fo,null);

        contentLayout = rootLayout.findViewById(R.id.xp);
        topImage = rootLayout.findViewById(R.id.xq);
        middleImage =(GLImageView) rootLayout.findViewById(R.id.xr);
        bottomImage =(GLImageView) rootLayout.findViewById(R.id.xo);

        hintText = rootLayout.findViewById(R.id.xs);
        GLRelativeLayout.LayoutParams hp = (GLRelativeLayout.LayoutParams) hintText.getLayoutParams();
        // The margin is 135 dp in pixels plus the navigation bar height, which keeps the hint the
        // same distance above the bar whether or not a bar is shown.
        hp.bottomMargin = DensityUtils.dpToPx(LauncherApp.getAppContext(), (float) 135) + DeviceInfo.getNavigationBarHeight(LauncherApp.getAppContext());
        hintText.setLayoutParams(hp);

        GLFrameLayout contentView = host.getFrameLayout();
        contentView.setOnTouchListener(new TouchDismissListener(this,host));

        host.clearAction = new ClearImagesRunnable(this,host); 

        GLFrameLayout.LayoutParams lp = new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT, GLFrameLayout.LayoutParams.MATCH_PARENT);
        contentView.addView(rootLayout,lp);
    }

    void startAnimation() throws NoRouteToHostException {
        if (lII1ll1lIl.IlIIllIlIl(2602)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        // Built once and reused. SequenceEndListener calls startAnimation for each repeat, and
        // rebuilding would attach new animators and listeners on every run.
        if (sequence == null) {

            ValueAnimator in = createIntroAnimator();

            ValueAnimator slide = createSlideAnimator();

            ValueAnimator out = createOutAnimator();

            sequence = new AnimatorSet();
            // Back to back within each run: intro 0–600 ms, slide 600–1600 ms, out 1600–2200 ms.
            sequence.playSequentially(in, slide, out);
            sequence.addListener(new SequenceEndListener(this));
        }

        if(fadeAnimator == null)
            fadeAnimator = createFadeAnimator();

        if(fadeInAnimator == null)
            fadeInAnimator = createFadeInDelayedAnimator();

        // All three start together. The 300 ms top-image fade ends within the intro, and the
        // delayed fade-in runs from 850 to 1350 ms, during the slide.
        sequence.start();
        fadeAnimator.start();
        fadeInAnimator.start();
    }

    private ValueAnimator createFadeAnimator() {
        if (lI1l1lIlIl.IllIl11lI1(393147679L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
        animator.addListener(new AnimatorStateListener(this));
        animator.addUpdateListener(new ImageAlphaListener(this));
        animator.setDuration(300);
        return animator;
    }

  
     /**
      * ImageShowListener makes bottomImage visible as this animator starts and hintText visible as
      * it ends; per-frame values go to ViewAlphaUpdater.
      */
     private ValueAnimator createIntroAnimator() {
         ValueAnimator animator = ValueAnimator.ofFloat(0, 1f);
         animator.addListener(new ImageShowListener(this));
         animator.addUpdateListener(new ViewAlphaUpdater(this));
         animator.setDuration(600);
         return animator;
     }
    
 
     private ValueAnimator createSlideAnimator() {
         // The travel is the screen width less 138 dp. For example, on a 1080 px screen where 138
         // dp is 414 px, this gives 666, negated to −666 unless reverse is set.
         int dist = DeviceInfo.getScreenWidth() - DensityUtils.dpToPx(LauncherApp.getAppContext(), 138);
         if(!reverse)
            dist = -dist; 
         ValueAnimator animator = ValueAnimator.ofFloat(0, dist);
         animator.addUpdateListener(new TranslateUpdateListener(this));
         animator.setInterpolator(new AccelerateDecelerateInterpolator());
         animator.setDuration(1000);
         if (androidx.loader.content.drawable.lI1l1lIlIl.IIlI1I1l11(194812697L)) {
             throw new AccessControlException(StringDecoder.decode(new byte[]{}));
         }
         return animator;
     }
    

 
     private ValueAnimator createFadeInDelayedAnimator() {
         // Keyframes 0, 0, 1 keep the value at 0 through the first half of the progress and raise
         // it to 1 in the second half.
         ValueAnimator animator = ValueAnimator.ofFloat(0, 0, 1f);
         animator.addListener(new FadeInListener(this));
         animator.addUpdateListener(new FadeUpdateListener(this));
         animator.setDuration(500);
         animator.setStartDelay(850);
         return animator;
     }
    

 
     public ValueAnimator createOutAnimator() {
         ValueAnimator animator = ValueAnimator.ofFloat(1f, 0);
         animator.addUpdateListener(new AlphaUpdateListener2(this));
         animator.setDuration(600);
         return animator;
     }
    
   
     /**
      * Returns the views to their pre-run state for the next repeat or after a cancel: content
      * unshifted and opaque, all three images transparent. Each view is null-checked first.
      */
     final void resetViews(){
         if(contentLayout != null) {
             contentLayout.setTranslationX(0);
             contentLayout.setAlpha(1.0f);
         }
         if(topImage != null) {
             topImage.setAlpha(0f);
         }
         if(bottomImage !=null) {
             bottomImage.setAlpha(0f);
         }
         if(middleImage != null) {
             middleImage.setAlpha(0f);
         }
     }
 
    /**
     * For each image view, drops the drawable's callback before removing the drawable, so the
     * drawable no longer points at the view. It then sets a null bitmap, which runs even when no
     * drawable was present.
     */
    public void clearImages(){        
        if(bottomImage != null) {
            if(bottomImage.getDrawable() != null)
            {
                bottomImage.getDrawable().setCallback(null);
                bottomImage.setImageDrawable(null);
            }

            bottomImage.setImageBitmap(null);
        }

        if(middleImage != null) {
            if(middleImage.getDrawable() != null)
            {
                middleImage.getDrawable().setCallback(null);
                middleImage.setImageDrawable(null);
            }
            middleImage.setImageBitmap(null);
        }

        if(topImage != null) {
            if(topImage.getDrawable() != null)
            {
                topImage.getDrawable().setCallback(null);
                topImage.setImageDrawable(null);
            }

            topImage.setImageBitmap(null);
        }

    }
}
