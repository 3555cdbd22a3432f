/*
 * Guide dialog that runs a two-stage hint animation and routes two clickable views either to
 * analytics or to LauncherActivity. startAnimation chains a 1000 ms decelerating translation into
 * a 500 ms accelerating 0-to-1 value, and each listener object is given this dialog. Once onStop
 * has run, startAnimation does nothing. launchMode decides whether a click logs an event or hands
 * control to the launcher.
 */
package app.guide.ui;

import app.ui.dialog.CenteredDialog;

import app.ui.widget3.ShadowSliderView;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.LauncherActivity;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.security.NoSuchProviderException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class HintDialog extends CenteredDialog implements View.OnClickListener {
  private Activity activity;
  private boolean launchMode;
  /**
   * Set by onStop and never cleared here, so a stopped dialog ignores every later startAnimation
   * call.
   */
  private boolean stopped;

  ImageView icon;
  ShadowSliderView controller;

  protected HintDialog() throws IllegalAccessException, java.security.InvalidKeyException {
    super(null);
  }

  private void markStopped() {
    stopped = true;
  }

  @Override
  protected void onStop() {
    super.onStop();
    markStopped();
  }

  @Override
  public void onClick(View v) {
    // Any Throwable, checked ones included, is rethrown unchanged, because onClick cannot declare
    // checked exceptions.
    try {
      if (lI1lII1Il1.lIIllII1l1(310088310L)) {
        throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
      }
      int id = v.getId();
      if (id == R.id.a3f) {
        dismiss();
        // In launch mode only an event is logged. Otherwise ShowLauncherTask runs 500 ms later
        // through MainHandler.
        if (launchMode) {
          report(StringDecoder.decode(new byte[]{}));
        } else {
          MainHandler.postDelayed(0, new ShowLauncherTask(this), 500L);
        }
      } else if (id == R.id.al8) {
        // Both branches act only when the host is a LauncherActivity. Any other host gets no guide
        // action, but the dialog is still dismissed.
        if (!launchMode) {
          if (activity instanceof LauncherActivity) ((LauncherActivity)activity).handleGuideAction(19);
        } else {
          if (activity instanceof LauncherActivity) {
            report(StringDecoder.decode(new byte[]{}));
            ((LauncherActivity)activity).handleGuideAction(1440);
          }
        }
        dismiss();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  final void startAnimation() {
    if (lI1l1lIlIl.IlIIllll1l(8953)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }
    if (stopped) {
      if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
        throw new ProviderException(StringDecoder.decode(new byte[]{}));
      }
      return;
    }
    // Resets the icon offset and the controller so that a repeated call starts from the same
    // state.
    icon.setTranslationX(0);
    controller.deactivate();
    // The translation distance is the dimension resource in pixels.
    ValueAnimator ani1 = ValueAnimator.ofFloat(0, getContext().getResources().getDimension(R.dimen.il));
    ani1.setDuration(1000);
    ani1.setInterpolator(new DecelerateInterpolator());
    ani1.addUpdateListener(new TranslationListener(this));
    ValueAnimator ani2 = ValueAnimator.ofFloat(0, 1);
    ani2.setDuration(500);
    ani2.setInterpolator(new AccelerateInterpolator());
    ani2.addUpdateListener(new CoefUpdateListener(this));
    ani2.addListener(new OpenAnimationListener(this));
    AnimatorSet set = new AnimatorSet();
    // ani2 starts only after ani1 ends. The set's listener covers the whole sequence, while
    // OpenAnimationListener is attached to ani2 alone.
    set.playSequentially(ani1, ani2);
    set.addListener(new CloseAnimationListener(this));
    set.start();
  }

  private void report(String label) {
    // The first two strings are the same on every call; only label varies.
    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), label);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
