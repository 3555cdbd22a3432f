/*
 * Adapts an image-cache callback to a ResultSink: a holder that contains a bitmap is forwarded as
 * onResult, and anything else becomes onEmpty.
 */
package app.ads2;

import androidx.loader.content.drawable.I1l1IIl111;

import app.cache6.BitmapHolder;
import app.cache6.ImageCallback;

import util.strings.text.StringDecoder;

class ResultCallback2 implements ImageCallback {
   final ResultSink resultHandler;

   ResultCallback2(final ResultSink activity) {
      resultHandler = activity;
   }

   @Override
   public void onLoaded(final BitmapHolder result) {
      // A null holder and a holder whose bitmap is null both count as an empty result.
      if (result != null && result.getBitmap() != null && resultHandler != null)
         resultHandler.onResult(result.getBitmap());
      else
         resultHandler.onEmpty();

      if (I1l1IIl111.I111lI11lI(StringDecoder.decode(new byte[]{}), 0x221B))
         throw new VerifyError(StringDecoder.decode(new byte[]{}));
   }
}
