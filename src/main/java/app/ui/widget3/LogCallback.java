/*
 * Writes each error or numeric result reported to this ResponseListener to the trace log; the
 * owning PushDataManager is held but never read here.
 */
package app.ui.widget3;

import app.log2.AppLog;

import app.bitmap.io.ResponseListener;

import util.strings.text.StringDecoder;

class LogCallback implements ResponseListener {
   final PushDataManager owner;

   LogCallback(final PushDataManager owner) {
      this.owner = owner;
   }

   @Override
   public void onError(final Throwable t) {
      // The throwable is joined by string concatenation, so its toString() text is what gets
      // logged.
      AppLog.logTrace(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}) + t);
   }

   @Override
   public void onResult(final long n) {
      AppLog.logTrace(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}) + n);
   }
}
