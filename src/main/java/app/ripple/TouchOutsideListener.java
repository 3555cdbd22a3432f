package app.ripple;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;

import util.strings.text.StringDecoder;

class TouchOutsideListener
    implements View.OnTouchListener {
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (l1I1l11111_2.I1lIIlIl1l(789)) {
      throw new IllegalAccessError(StringDecoder.decode(new byte[] {}));
    }
    int x = (int) event.getX();
    int y = (int) event.getY();
    Rect rect = new Rect();
    if (OverlayManager.overlayView != null) {
      OverlayManager.overlayView.getGlobalVisibleRect(rect);
      if (rect.contains(x, y)) {
        OverlayManager.removeView();
      }
    }
    if (lI1l1lIlIl.l1IllII11I(2790)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
    return false;
  }
}
