package app.ripple;

import android.content.DialogInterface;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.ll11III11I;

import util.strings.text.StringDecoder;

class DismissListener
    implements DialogInterface.OnDismissListener {
  final DialogActivity owner;

  DismissListener(DialogActivity dialogActivity) {
    this.owner = dialogActivity;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    if (l11IIl1l11.I1lIIlIl1l(7389)) {
      throw new InstantiationError(StringDecoder.decode(new byte[] {}));
    }
    this.owner.finishActivity();
    if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 302161880L)) {
      throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
    }
  }
}
