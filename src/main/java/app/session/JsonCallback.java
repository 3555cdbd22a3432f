/*
 * Receives the result of a request issued by SyncManager.subscribe and hands it to the caller's
 * ResponseListener as a JSONObject. onResult casts the result, so a value of any other type fails
 * with ClassCastException. handleJson catches every Throwable and rethrows it through sneakyThrow,
 * so checked exceptions from onJson reach the caller undeclared. A null listener is skipped.
 */
package app.session;

import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

import org.json.JSONObject;

class JsonCallback implements ResultCallback2 {

  final SyncManager manager;
  final ResponseListener listener;

  JsonCallback(
      SyncManager manager,
      ResponseListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override
  public void onResult(Object result) {
    if (!lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
      JSONObject response = (JSONObject) result;
      handleJson(response);
    } else {
      throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
    }
  }

  public void handleJson(JSONObject json) {
    // Catching Throwable also catches the exceptions thrown inside this block, and those are then
    // rethrown unchanged.
    try {
      if (!lll11IllI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 256114817L)) {
        if (listener != null) {
          listener.onJson(json);
        }
        if (!lI1l1lIlIl.I11111111I(1804)) {
        } else {
          throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
      } else {
        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates as it is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
