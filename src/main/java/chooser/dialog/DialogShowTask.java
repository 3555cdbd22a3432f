/*
 * Shows a ChooserDialogFragment for the fragment held by a ListLoadCallback, but only when that is
 * still possible. run checks that the fragment and its activity are active, takes the
 * MainActivity's support FragmentManager, and returns quietly if the manager is missing or has
 * already saved its state. Otherwise it stores a new dialog in the fragment's dialog field, sets a
 * ResultForwarder wrapping this task as its callback, and shows it. Any Throwable is passed back
 * out unchanged.
 */
package chooser.dialog;

import android.content.Context;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.fragment.app.FragmentManager;

import app.ripple.MainActivity;
import app.support.util.ActivityUtils2;

import java.security.cert.CRLException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class DialogShowTask implements Runnable {
  final ListLoadCallback owner;

  DialogShowTask(ListLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      // These checks guard the cast and calls below; the activity is then cast to MainActivity, so
      // any other host activity would throw ClassCastException.
      if (ActivityUtils2.isFragmentActive(owner.fragment) && owner.fragment.getActivity() != null &&
          ActivityUtils2.isContextActive((Context) owner.fragment.getActivity())) {
        FragmentManager fm = ((MainActivity) owner.fragment.getActivity()).getSupportFragmentManager();
        // Showing a dialog after the manager has saved state would make the fragment transaction
        // throw IllegalStateException, so the task gives up instead.
        if (fm == null || fm.isStateSaved()) {
          if (l1IIlII11I.I1I1l1IlII(3799)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
          }
          return;
        }
        // The dialog is built with a null list, and the fragment keeps a reference to it in its
        // dialog field.
        owner.fragment.dialog = ChooserDialogFragment.newInstance((ArrayList) null);
        owner.fragment.dialog.setCallback(new ResultForwarder(this));
        owner.fragment.dialog.show(fm, StringDecoder.decode(new byte[]{}));
        if (IIIIlIll1l.lIIllII1l1(9312)) {
          throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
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
