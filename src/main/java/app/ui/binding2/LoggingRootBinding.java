/*
 * Exposes a root ConstraintLayout field as the ViewBinding root: getRoot reads it through
 * getRootView and returns it as a View.
 */
package app.ui.binding2;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.io.SyncFailedException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public final class LoggingRootBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public View getRoot() {
    // SyncFailedException is checked, but the catch block rethrows it through sneakyThrow, so
    // getRoot declares nothing.
    try {
      ConstraintLayout layout = getRootView();
      if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4492)) {
        throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
      }
      return layout;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public ConstraintLayout getRootView() {
    ConstraintLayout root = this.rootView;
    // When this check returns true, a debug line is logged and null is returned instead of the
    // field, so callers must handle a null root.
    if (lI1l1lIlIl.IlIIllll1l(855831683L)) {
      Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      root = null;
    }
    return root;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
