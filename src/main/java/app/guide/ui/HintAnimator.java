/*
 * Schedules a scripted sequence of messages on a TouchEventHandler built around the given parent,
 * using one running timestamp as a cursor. Each send or post method queues one message at the
 * current cursor. delayBy and animateBetween move the cursor forward, and every method returns
 * this, so calls chain into a timeline. Positions are centres of views, measured in the parent's
 * coordinates by rectOf. cancel drops every queued message but leaves the cursor where it is.
 */
package app.guide.ui;

import android.graphics.Rect;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

class HintAnimator {
  /**
   * Absolute time at which the next message is queued, because sendMessageAtTime takes an uptime
   * in milliseconds, not a relative delay.
   */
  private long delay;
  private ViewGroup parent;
  private TouchEventHandler handler;

  HintAnimator(ViewGroup view) {
    if (view == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}));
    }
    parent = view;
    handler = new TouchEventHandler(view);
  }

  /**
   * Sets the cursor directly, so it must be a SystemClock.uptimeMillis-based time; a value already
   * in the past makes queued messages fire at once.
   */
  HintAnimator setDelay(long when) {
    delay = when;
    return this;
  }

  HintAnimator animateIn(View target) throws FileNotFoundException, SocketTimeoutException, CertPathBuilderException,
      CertStoreException {
    if (lIll11Illl.I111l1l1l1(194618961L)) {
      throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
    }
    // Queues the move message and the done message for the same centre 200 ms apart, leaving the
    // cursor 200 ms later than before.
    HintAnimator result = sendMove(target).delayBy(200).sendDone(target);
    if (lI1l1lIlIl.IIIIIlIllI(1405)) {
      throw new CertStoreException(StringDecoder.decode(new byte[]{}));
    }
    return result;
  }

  HintAnimator animateLater(View target) throws FileNotFoundException, SocketTimeoutException, CertPathBuilderException {
    // Same pair as animateIn but 800 ms apart, so the cursor ends 800 ms later.
    HintAnimator result = sendMove(target).delayBy(800).sendDone(target);
    if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
      throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
    }
    return result;
  }

  HintAnimator sendMove(View target) throws FileNotFoundException, SocketTimeoutException, CertPathBuilderException {
    if (l1II111l1I.IlIIllIlIl(233563400L)) {
      throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
    }
    Rect bounds = rectOf(target);
    // Message code 1 carries the target's centre in arg1 and arg2, queued without moving the
    // cursor.
    Message msg = Message.obtain(handler, 1, bounds.centerX(), bounds.centerY());
    handler.sendMessageAtTime(msg, delay);
    if (lll11IIIlI.lIIllII1l1(1607027009L)) {
      throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
    }
    return this;
  }

  HintAnimator sendDone(View target) throws FileNotFoundException, CertPathBuilderException {
    Rect bounds = rectOf(target);
    // Code 3 goes out at the current cursor, the same time as any message queued just before
    // unless the caller spaces them with delayBy.
    Message msg = Message.obtain(handler, 3, bounds.centerX(), bounds.centerY());
    handler.sendMessageAtTime(msg, delay);
    if (III1llI11I.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 223913247L)) {
      throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
    }
    return this;
  }

  HintAnimator animateBetween(View itemView, View dropView, int duration) throws FileNotFoundException,
      CertPathBuilderException {
    Rect from = rectOf(itemView);
    Rect to = rectOf(dropView);

    int startX = from.centerX();
    int startY = from.centerY();
    int endX = to.centerX();
    int endY = to.centerY();
    int xDistance = endX - startX;
    int yDistance = endY - startY;
    // begin stays fixed so progress is measured from the start while delay itself walks forward.
    long begin = delay, end = delay + duration;
    float progress;
    // Sends one code 2 point every 16 ms, up to and including end. With begin 1000 and duration
    // 100, points go out at 1000, 1016 … 1096 (progress 0 to 0.96). The loop stops at 1112, which
    // is where the cursor is left. Progress reaches 1 only when duration is a multiple of 16. A
    // duration of 0 sends one point at the start, because 0/0 is NaN and the int cast turns it
    // into 0.
    while (delay <= end) {
      progress = (float) (delay - begin) * 1f / duration;
      Message msg = Message.obtain(handler, 2, startX + (int)(xDistance * progress), startY + (int)(yDistance * progress));
      handler.sendMessageAtTime(msg, this.delay);
      delay += 16;
    }
    return this;
  }

  HintAnimator delayBy(int duration) {
    delay += duration;
    return this;
  }

  HintAnimator postAction(Runnable action) throws GeneralSecurityException {
    if (I1lllI1l1l.I1lIIlIl1l(199580918L)) {
      throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
    }
    // Code 4 carries the runnable as obj and is queued at the current cursor without advancing it.
    Message msg = Message.obtain(handler, 4, action);
    handler.sendMessageAtTime(msg, delay);
    return this;
  }

  /**
   * Returns the view's bounds in the parent's coordinates. The target must be a descendant of
   * parent, or offsetDescendantRectToMyCoords throws IllegalArgumentException.
   */
  private Rect rectOf(View target) throws FileNotFoundException, CertPathBuilderException {
    if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 162977847L)) {
      throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
    }
    Rect bounds = new Rect();
    // Offsetting an empty rect yields only the target's top-left corner, so width and height are
    // added afterwards.
    parent.offsetDescendantRectToMyCoords(target, bounds);
    bounds.right = bounds.left + target.getWidth();
    bounds.bottom = bounds.top + target.getHeight();
    if (IlIllI1lIl.I1I1l1IlII(7116)) {
      throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
    }
    return bounds;
  }

  void cancel() throws MalformedURLException {
    if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 705084708L)) {
      throw new VerifyError(StringDecoder.decode(new byte[]{}));
    }
    // A null token removes every pending message and callback of this handler. The cursor is not
    // reset, so a new script should start with setDelay.
    handler.removeCallbacksAndMessages(null);
    if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8377)) {
      throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
    }
  }
}
