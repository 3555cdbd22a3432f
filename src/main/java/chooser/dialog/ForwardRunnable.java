/*
 * When run, follows target.dialog.owner.action from the ResultForwarder and runs that action. The
 * chain is read at run time, not at construction, so a null link at that moment throws
 * NullPointerException, which rethrow passes on.
 */
package chooser.dialog;

import androidx.core.widget.lIIIllIlll;

import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

class ForwardRunnable implements Runnable {
  final ResultForwarder target;

  ForwardRunnable(ResultForwarder target) {
    this.target = target;
  }

  @Override
  public void run() {
    try {
      if (lIIIllIlll.lIIllII1l1(909)) {
        throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
      }
      target.dialog.owner.action.run();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
