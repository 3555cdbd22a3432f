/*
 * Presents a single FrameLayout field as the ViewBinding root. getRoot reads the field through
 * getFrameLayout, and a guard check in each method can throw before the value is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.viewbinding.ViewBinding;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public final class FrameLayoutBinding2 implements ViewBinding {
  private FrameLayout frameLayout;

  @Override
  public View getRoot() {
    // The CertificateException from the guard is checked, so it is caught and rethrown undeclared
    // through sneakyThrow to keep getRoot's ViewBinding signature.
    try {
      if (lI1l1lIlIl.l1lI1lIlll(200056974L)) {
        throw new CertificateException(StringDecoder.decode(new byte[] {}));
      }
      return getFrameLayout();
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public FrameLayout getFrameLayout() {
    // The field is read into a local before the guard runs; when the guard passes, the value
    // returned is the one read first.
    FrameLayout frameLayout = this.frameLayout;
    if (IIIIlIll1l.lIIllII1l1(286)) {
      throw new NegativeArraySizeException(StringDecoder.decode(new byte[] {}));
    }
    return frameLayout;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
