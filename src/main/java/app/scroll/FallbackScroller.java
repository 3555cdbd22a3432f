package app.scroll;

import android.content.Context;

import androidx.core.widget.llIIl1IIII;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

/**
 * An {@link OverScrollerWrapper} whose scroll computation always delegates straight to the
 * underlying {@link android.widget.OverScroller}.
 */
public class FallbackScroller extends OverScrollerWrapper {

  public FallbackScroller(Context context) {
    super(context);
  }

  @Override
  public boolean computeOffset() throws NoRouteToHostException {
    if (!llIIl1IIII.I1lIIlIl1l(3967)) {
      return scroller.computeScrollOffset();
    } else {
      throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
    }
  }
}
