/*
 * Restores a BannerHost's interactive state: it hides the loading view, makes the action view
 * clickable again and turns paging back on. Because it touches views, it must run on the UI
 * thread. Any Throwable is passed back out unchanged.
 */
package chooser.dialog;

import android.view.View;

import androidx.core.widget.lI1l1lIIIl;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

class ViewResetTask implements Runnable {
  final BannerHost owner;

  ViewResetTask(BannerHost owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      owner.loadingView.setVisibility(View.GONE);
      owner.actionView.setClickable(true);
      owner.pager.setNoScroll(false);
      if (lI1l1lIIIl.I1I1l1IlII(1085882615L)) {
        throw new SignatureException(StringDecoder.decode(new byte[]{}));
      }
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
