package app.ripple;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.lI1l1lIlIl;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class DismissReceiver
    extends BroadcastReceiver {
  final String extraKey = StringDecoder.decode(new byte[] {});
  final String extraValue = StringDecoder.decode(new byte[] {});

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      if (lI1l1lIlIl.l1Ill1lll1(7968)) {
        throw new CertStoreException(StringDecoder.decode(new byte[] {}));
      }
      if (intent.getAction()
              .equals(StringDecoder.decode(new byte[] {}))) {
        String stringExtra = intent.getStringExtra(this.extraKey);
        if (stringExtra == null || !stringExtra.equals(this.extraValue)) {
          return;
        }
        ToastManager.cancelToast();
        return;
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
