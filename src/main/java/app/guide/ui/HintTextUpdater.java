/*
 * Runnable that sets the owner layout's title to a fixed string resource; it throws
 * NullPointerException if HintLayout.setup has not yet assigned titleText.
 */
package app.guide.ui;

import com.launcher.light.theme3d.R;

import java.security.UnrecoverableKeyException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class HintTextUpdater implements Runnable {
  final HintLayout owner;

  HintTextUpdater(HintLayout owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Any Throwable is rethrown unchanged, because run cannot declare checked exceptions.
    try {
      owner.titleText.setText(R.string.jv);
      if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
          StringDecoder.decode(new byte[]{}))) {
        throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
