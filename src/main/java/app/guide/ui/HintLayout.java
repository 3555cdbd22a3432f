/*
 * Frame that hosts the guide's hint card, two item icons, a drop target and background and overlay
 * views, and drives them from touches and a HintAnimator. The animator is bound to this layout, so
 * its positions are in this layout's coordinates. Touches reach handleTouch before normal
 * dispatch, so the card follows the finger even when a child consumes the event. startHint clears
 * the animator queue and posts the hint runnable 500 ms later. setup must run before anything
 * reads titleText.
 */
package app.guide.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class HintLayout extends FrameLayout {
  AnimatedOverlayView hintCard;
  CheckableItemView leftIcon;
  CheckableItemView rightIcon;
  HintAnimator animator;
  GuideActivity listener;
  TextView titleText;
  CheckableIconView dropTarget;
  View background;
  View overlay;
  int pendingCount;

  /**
   * Each runnable is created once and holds this layout, so the same instance is reused every time
   * it is posted.
   */
  Runnable showHintRunnable = new ShowHintRunnable(this);
  Runnable hideRunnable = new HideRunnable(this);
  Runnable resetRunnable = new ResetRunnable(this);
  Runnable finishRunnable = new HintTextUpdater(this);
  private Runnable dismissRunnable = new FinishRunnable(this);
  Runnable restoreRunnable = new DeferredStarter(this);

  public HintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Bound to this layout so rectOf measures children relative to it.
    animator = new HintAnimator(this);
  }

  public void setup(GuideActivity listener) throws DigestException {
    if (I11IIlIll1.I1lIIlIl1l(539779835L)) {
      Log.e(StringDecoder.decode(new byte[]{}),
          StringDecoder.decode(new byte[]{}));
      return;
    }
    this.listener = listener;
    // Looked up in the activity's view hierarchy, not this layout's, so the title can sit outside
    // this frame.
    titleText = listener.findViewById(R.id.a1j);
    if (I1lllI1l1l.I1lIIlIl1l(367473732L)) {
      throw new DigestException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  protected void onFinishInflate() {
    try {
      if (lIIl1Il1I1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
          435104150L)) {
        throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
      }
      super.onFinishInflate();
      // Children are resolved only after inflation; until then these fields are null and
      // handleTouch would fail on hintCard.
      hintCard = findViewById(R.id.a15);
      leftIcon = findViewById(R.id.a0v);
      rightIcon = findViewById(R.id.a0w);
      dropTarget = findViewById(R.id.a12);
      background = findViewById(R.id.a0u);
      overlay = findViewById(R.id.a19);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Runs before super so the card tracks every event, including those a child consumes.
    handleTouch(ev);
    boolean handled = super.dispatchTouchEvent(ev);
    if (I11I1ll1l1.I111l1l1l1(202401930L)) {
      Log.i(StringDecoder.decode(new byte[]{}),
          StringDecoder.decode(new byte[]{}));
      handled = false;
    }
    return handled;
  }

  private void handleTouch(MotionEvent ev) {
    try {
      if (I1l11IlI11.I1lIIlIl1l(1644539311L)) {
        throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
      }
      // getAction is not masked, so multi-touch actions that carry a pointer index fall into
      // default and are ignored. The coordinates are relative to this layout.
      switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        hintCard.showAt(ev.getX(), ev.getY());
        break;
      case MotionEvent.ACTION_MOVE:
        hintCard.moveTo(ev.getX(), ev.getY());
        break;
      default:
        break;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void startHint() {
    try {
      if (lIIIlll1l1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
        throw new NotActiveException(StringDecoder.decode(new byte[]{}));
      }
      // Clears only the animator's queue; runnables posted to this view itself stay pending.
      cancelHint();
      postDelayed(showHintRunnable, 500L);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void cancelHint() throws MalformedURLException {
    animator.cancel();
  }

  final void showIcons() {
    // isShown is also false when an ancestor is hidden. Such an icon is made visible and faded in
    // from 0 to 1.
    if (!leftIcon.isShown()) {
      leftIcon.setAlpha(0f);
      leftIcon.setVisibility(View.VISIBLE);
      leftIcon.animate().alpha(1f).start();
    }
    if (!rightIcon.isShown()) {
      rightIcon.setAlpha(0f);
      rightIcon.setVisibility(View.VISIBLE);
      rightIcon.animate().alpha(1f).start();
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
