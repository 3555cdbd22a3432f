/*
 * Forwards a click on a view in an AnimatedPopup as a dialog button press. It passes the popup and
 * the stored which value to the optional DialogInterface.OnClickListener, then dismisses the
 * popup.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.view.View;

import androidx.collection.util.core.lIlIllIllI;

import util.strings.text.StringDecoder;

class ShowSlotTwoRunnable
  implements View.OnClickListener
{
  final AnimatedPopup dialog;
  final DialogInterface.OnClickListener listener;
  final int which;

  ShowSlotTwoRunnable(final AnimatedPopup paramShareDialog, final DialogInterface.OnClickListener paramOnClickListener, final int paramInt)
  {
    this.dialog = paramShareDialog;
    this.listener = paramOnClickListener;
    this.which = paramInt;
  }

  @Override
  public void onClick(final View paramView)
  {
    if (listener != null) {
      listener.onClick(dialog, which);
    }
    // The popup is dismissed whether or not a listener was given, and after the listener has run.
    dialog.dismiss();
    if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 163386048L)) {
      throw new InternalError(StringDecoder.decode(new byte[]{}));
    }
  }
}
