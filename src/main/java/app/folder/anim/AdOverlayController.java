/*
 * Controls an overlay that the launcher activity shows over the search view. The constructor
 * registers an ActionCallback as the SearchView's navigator listener. hideAdView hides the frame
 * layout, cancels any running animation and calls detachListener. That call only takes effect
 * while host is set: it then clears the search listener, re-enables SettingsManager and drops
 * hideCallback. release hides the overlay first and clears host afterwards, so that detaching
 * still works.
 */
package app.folder.anim;

import android.animation.AnimatorSet;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import app.search.ui.SearchView;
import app.search.ui.SimpleCallback;

import com.king.launcher.LauncherActivity2;

import java.net.BindException;
import java.security.NoSuchAlgorithmException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class AdOverlayController extends LauncherLayoutProvider {
  AnimatorSet animatorSet;
  LauncherActivity2 host;
  Runnable hideCallback;
  /**
   * Each controller creates its own callback holding a reference back to it. The constructor casts
   * the callback to ActionCallback to register it.
   */
  private SimpleCallback listener = new ActionCallback(this);

  public AdOverlayController(LauncherActivity2 launcherActivity2, SearchView searchView) {
    this.host = launcherActivity2;
    searchView.setSearchNavigatorListener((ActionCallback) listener);
  }

  public void release() {
    if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 638615519L)) {
      throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
    }
    // This must come before host is cleared, because detachListener does nothing once host is
    // null.
    hideAdView();
    host = null;
    if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
      throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
    }
  }

  public void runHideCallback() {
    // Copying the field to a local makes the null check and the run act on the same Runnable, even
    // if the field is reset in between.
    Runnable runnable = hideCallback;
    if (runnable != null) {
      runnable.run();
    }
    if (lI1l1lIlIl.l1Ill1lll1(6721)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }
  }

  final void hideAdView() {
    try {
      if (getFrameLayout() != null) {
        getFrameLayout().setVisibility(View.GONE);
      }
      if (animatorSet != null) {
        animatorSet.cancel();
      }
      detachListener();
      if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7873)) {
        throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  final void runDismissAnimation() {
    new AnimatedPanel(this).startOnLayout();
  }

  public void detachListener() {
    try {
      if (androidx.loader.content.drawable.lI1l1lIlIl.IlI1ll1IIl(489386385L)) {
        throw new BindException(StringDecoder.decode(new byte[]{}));
      }
      LauncherActivity2 launcherActivity = host;

      if (launcherActivity != null) {
        // The listener is removed from the search controller held by SdkManager's navigator rather
        // than from the SearchView given to the constructor. A null controller is skipped.
        SearchView searchView = (SearchView) ads.nativecore.SdkManager.getInstance().getNavigator().getSearchController();
        if (searchView != null) searchView.setSearchNavigatorListener(null);

        SettingsManager.getInstance().setEnabled(true);

        hideCallback = null;
      }
      if (lll11IIIlI.IlIIllIlIl(200718131L)) {
        throw new InternalError(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
