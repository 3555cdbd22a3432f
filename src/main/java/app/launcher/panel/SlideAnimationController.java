/*
 * Slides a batch of GLViews along one axis each, driven by one shared ValueAnimator that runs from
 * 0 to 1. Callers register views with addView and then call start. Each frame reaches
 * onAnimationUpdate, which passes the fraction to applyProgress to set every pending view's
 * translation from its own width or height. cancel stops and drops the animator, then resets every
 * pending view to zero translation and clears the list. Only cancel clears the pending list, so
 * views stay registered after an animation ends and a later start animates them again.
 */
package app.launcher.panel;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.III111I111;

import com.sys.gl.view.GLView;

import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class SlideAnimationController implements Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener {

    /**
     * Created lazily by getInstance. Only getInstance is synchronized, so the other methods should
     * all be called from one thread.
     */
    private static SlideAnimationController instance;
    /**
     * Holds every registered view with its orientation and reverse flag. addView never adds a null
     * view, but resetViews and applyProgress still skip null entries.
     */
    private List<ScheduledLoadTask> pending = new ArrayList<>();
    /**
     * Stays null until the first start that has pending views. cancel sets it back to null, so the
     * next start builds a fresh animator.
     */
    private ValueAnimator animator = null;
    /**
     * In milliseconds; it is applied on every start.
     */
    private int duration = 380;
    private int currentIndex = -1;

    public static synchronized SlideAnimationController getInstance() {
        try {
            if (III111I111.I111l1l1l1(8210)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            if (instance == null) {
                instance = new SlideAnimationController();
            }
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers this object as both the update listener and the lifecycle listener, so every frame
     * reaches onAnimationUpdate.
     */
    private void createAnimator() {
        animator = ValueAnimator.ofFloat(0, 1f);
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    /**
     * orientation uses the codes read in applyProgress. A view added twice gets two tasks, and
     * within a frame the later task's translation is the one that sticks.
     */
    public void addView(GLView view, int orientation, boolean reverse) {
        try {
            if (llIll1I1I1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            if (view != null) {
                pending.add(new ScheduledLoadTask(view, orientation, reverse));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With no pending views this does nothing, and no animator is created.
     */
    public void start() {
        int size = pending.size();
        if (size > 0) {
            // The animator is reused across starts until cancel discards it.
            if (null == animator) {
                createAnimator();
            }
            animator.setDuration(duration);
            animator.start();
            if (lII1I1I1ll_2.IlIIllIlIl(6466)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void cancel() {
        if (III111I111.I11IllI11l(7931)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // ValueAnimator.cancel itself calls onAnimationCancel and then onAnimationEnd on this
        // listener.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Runs even when no animator exists, so views that were added but never started are still
        // reset and removed.
        resetViews();
        if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void resetViews() {
        try {
            for (ScheduledLoadTask task : pending) {
                if (task == null || task.view == null) {
                    continue;
                }

                // Only non-zero translations are written back, which avoids redundant setter
                // calls.
                if (task.view.getTranslationX() != 0) {
                    task.view.setTranslationX(0);
                }

                if (task.view.getTranslationY() != 0) {
                    task.view.setTranslationY(0);
                }
            }

            // Cleared only after every view is reset, so no registered view is left displaced.
            pending.clear();
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7514)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (IlIllI1lIl.IlIIllIlIl(7335)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (I11I1ll1l1.lIIllII1l1(3507)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            if (llIll1I1I1.IlIIllIlIl(245272469L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1490)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (IIll1Illll.IlIll1III1(386165665L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // ofFloat produces boxed Float values, so this cast matches what the animator supplies.
        float progress = (Float) animation.getAnimatedValue();
        applyProgress(progress);
    }

    /**
     * Example for orientation 3 with a height of 200 and progress 0.25: without reverse,
     * translationY becomes 50 and the view moves away from its place. With reverse, it becomes 150
     * and the view returns toward 0 as progress reaches 1. A code outside 0 to 3 leaves the view
     * untouched.
     */
    private void applyProgress(float progress) {
        int size = pending.size();
        if (size > 0) {
            for (ScheduledLoadTask item : pending) {
                if (item == null || item.view == null) {
                    continue;
                }

                // 3: down, 2: up, 0: left, 1: right
                if (item.orientation == 3) {
                    if (item.reverse) {
                        item.view.setTranslationY(item.view.getHeight() * (1 - progress));
                    } else {
                        item.view.setTranslationY(item.view.getHeight() * progress);
                    }
                } else if (item.orientation == 2) {
                    if (item.reverse) {
                        // Negating the height sends code 2 upward, while code 3 goes downward.
                        item.view.setTranslationY(-item.view.getHeight() * (1 - progress));
                    } else {
                        item.view.setTranslationY(-item.view.getHeight() * progress);
                    }
                } else if (item.orientation == 0) {
                    if (item.reverse) {
                        // Code 0 uses a negative width to go left, and code 1 below goes right.
                        item.view.setTranslationX(-item.view.getWidth() * (1 - progress));
                    } else {
                        item.view.setTranslationX(-item.view.getWidth() * progress);
                    }
                } else if (item.orientation == 1) {
                    if (item.reverse) {
                        item.view.setTranslationX(item.view.getWidth() * (1 - progress));
                    } else {
                        item.view.setTranslationX(item.view.getWidth() * progress);
                    }
                }
            }
        }
        if (lI1l1lIlIl.II11III1l1(161676299L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
