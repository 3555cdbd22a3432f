/*
 * Drives a GLView through a fade. On start it makes the view fully transparent and, unless
 * background blur is both enabled and supported, tells the launcher's pager controller that a
 * fade-in began when the view is a PagerContainer. On end it restores full opacity, resets scale
 * when resetScale is false, and then either clears the launcher background and may set the overlay
 * level or sets the owner's blur view to full blur. The cancel and repeat callbacks run static
 * checks, and any checked exception they raise is rethrown undeclared through sneakyThrow.
 */
package app.launcher.animation;

import app.launcher.panel.BackgroundBlurrer;

import android.animation.Animator;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.view.GLView;

import java.net.SocketTimeoutException;
import java.security.KeyStoreException;

import app.pager.PagerContainer;

import util.strings.text.StringDecoder;

class FadeAnimatorListener implements Animator.AnimatorListener {

  /**
   * Supplies the launcher and blur view read in onAnimationStart and onAnimationEnd; either may be
   * null, and each use checks for that.
   */
  final LauncherTransitionAnimator owner;
  final GLView view;
  final boolean resetScale;
  final boolean hideBlur;
  final boolean fadeOut;
  final boolean notifyOwner;

  FadeAnimatorListener(
      LauncherTransitionAnimator owner,
      GLView view,
      boolean resetScale,
      boolean hideBlur,
      boolean fadeOut,
      boolean notifyOwner) {
    this.owner = owner;
    this.view = view;
    this.resetScale = resetScale;
    this.hideBlur = hideBlur;
    this.fadeOut = fadeOut;
    this.notifyOwner = notifyOwner;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    view.setAlpha(0f);
    // The semicolon ends this if with an empty body, so when blur is enabled and supported nothing
    // happens and the else branch with the pager notification is skipped.
    if (BackgroundBlurrer.getInstance().isBlurEnabled() && BackgroundBlurrer.getInstance().isBlurSupported());
    else if (owner.launcher != null && view instanceof PagerContainer)
      owner.launcher.getPagerController().onFadeInStart();
    if (lI1l1lIlIl.Il1I1IIll1((long) 250398294)) {
      throw new BootstrapMethodError(
          StringDecoder.decode(new byte[] {}));
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    view.setAlpha(1f);
    if (!resetScale) {
      view.setScaleX(1f);
      view.setScaleY(1f);
    }

    // Either hideBlur or fadeOut selects the background-clearing path, and notifyOwner matters
    // only there; blurView is touched only when neither flag is set or launcher is null.
    if ((hideBlur || fadeOut) && owner.launcher != null) {
      owner.launcher.setBackgroundAlpha(.0f);
      if (notifyOwner) owner.launcher.getOverlay().setLevel(1f);
    } else if (owner.blurView != null) {
      owner.blurView.setBlurLevel(1f);
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    try {
      if (lIIIlI1III.Il1llIlI1l((long) 542439668)) {
        throw new SocketTimeoutException(
            StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
    try {
      if (llIIl1IIII.I11IllI11l(2719)) {
        throw new KeyStoreException(
            StringDecoder.decode(new byte[] {}));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original exception propagates as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
