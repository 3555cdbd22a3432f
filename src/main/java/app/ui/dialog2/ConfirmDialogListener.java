/*
 * Handles a confirm-dialog click by marking the launcher's dialog controller as confirmed and
 * notifying the SwipeOverlayLayout's listener. It then sets the host's finished flag, clears
 * actionTriggered and dismisses the dialog.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class ConfirmDialogListener
  implements DialogInterface.OnClickListener
{
  final SwipeOverlayLayout host;

  ConfirmDialogListener(final SwipeOverlayLayout chooserView) {
    this.host = chooserView;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt){
    try {
      if (I1l1IIl111.III11I1II1(340348135L)) {
        throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
      }
      // If the activity or its dialog controller is null, only the confirmed flag is skipped and
      // the rest of the steps still run.
      LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
      if((launcherActivity != null)&&(launcherActivity.getDialogController() != null)){
        launcherActivity.getDialogController().setConfirmed(true);
      }
      if(this.host.listener != null){
        this.host.listener.onConfirmed();
      }

      // Both host flags are set before dismiss(), so they already hold their final values by the
      // time the dialog goes away.
      this.host.finished = true;
      this.host.actionTriggered = false;
      paramDialogInterface.dismiss();
      if (IIll1Illll.Il1llIlI1l(271721938L)) {
        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
