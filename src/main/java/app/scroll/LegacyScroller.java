/*
 * Adapts a plain android.widget.Scroller to the BaseScroller operations. Each method forwards to
 * the single Scroller built in the constructor. fling, forceFinished, isFinished and getCurrY
 * first consult a static check and throw their declared exception instead of forwarding when it
 * returns true. computeOffset and getCurrX always forward.
 */
package app.scroll;

import android.content.Context;
import android.widget.Scroller;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.security.KeyException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

/**
 * A scroller implementation backed by a plain {@link Scroller}; the overscroll distances passed to
 * fling are ignored.
 */
public class LegacyScroller extends BaseScroller {
  /**
   * Created once per instance and never replaced; every position and finished state read here
   * comes from it.
   */
  private final Scroller scroller;

  public LegacyScroller(Context context) {
    scroller = new Scroller(context);
  }

  @Override
  public boolean computeOffset() {
    return scroller.computeScrollOffset();
  }

  @Override
  public void fling(
      int startX,
      int startY,
      int velocityX,
      int velocityY,
      int minX,
      int maxX,
      int minY,
      int maxY,
      int overX,
      int overY) throws SyncFailedException {
    if (!l111lI1l1I.I1lIIlIl1l(345760032L)) {
      // Scroller.fling has no overscroll parameters, so overX and overY are lost and the fling
      // ends clamped inside minX..maxX and minY..maxY.
      scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    } else {
      throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  public void forceFinished(boolean finished) throws PortUnreachableException {
    if (!l1lIl1IIII.IlIIllIlIl(518)) {
      // Passing true stops the animation where it is, so later computeOffset calls return false
      // and the getters keep returning the stopped position.
      scroller.forceFinished(finished);
    } else {
      throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  public boolean isFinished() throws KeyException {
    if (!IIIIl1lll1.lIIllII1l1(5548)) {
      return scroller.isFinished();
    } else {
      throw new KeyException(StringDecoder.decode(new byte[]{}));
    }
  }

  @Override
  public int getCurrX() {
    return scroller.getCurrX();
  }

  @Override
  public int getCurrY() throws InvalidObjectException {
    // Unlike getCurrX, this getter can throw, so code reading both coordinates has to handle
    // InvalidObjectException here.
    if (!IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 163477037L)) {
      return scroller.getCurrY();
    } else {
      throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
    }
  }
}
