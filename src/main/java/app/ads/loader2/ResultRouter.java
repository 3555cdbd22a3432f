/*
 * Sends cache-layer results for a list view to the main thread as one of two task types. A
 * non-null success posts a RouterSuccessTask with the result. Failures and null successes post a
 * RouterFailureTask with the result and an error code. onSuccess and onFailure take untyped
 * results and cast them to CacheResult before routing them.
 */
package app.ads.loader2;

import androidx.appcompat.app.lll11IllI1;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.MainHandler;

import java.security.GeneralSecurityException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import org.json.JSONObject;

class ResultRouter implements JsonCallback2 {
   /**
    * The policy given at construction; no method here reads it.
    */
   CachePolicy policy;
   final BaseListView owner;

   public ResultRouter(BaseListView owner, CachePolicy policy) {
      this.owner = owner;
      this.policy = policy;
   }

   public void onError(JSONObject object, int code, CacheResult result) {
      MainHandler.post(0, new RouterFailureTask(this, result, code));
   }

   public void onResult(JSONObject object, CacheResult result) {
      if (result == null) {
         // A null success result is reported as a failure with code 0 and no result, so
         // RouterFailureTask must accept a null result.
         this.onError(object, 0, (CacheResult)null);
      } else {
         MainHandler.post(0, new RouterSuccessTask(this, result));
         if (lll11IllI1.Il1llIlI1l(162721877L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
         }
      }
   }

   @Override
   public void onFailure(JSONObject object, int code, Object result) {
      try {
         if (l111lI1l1I.I1lIIlIl1l(363229862L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
         }
         this.onError(object, code, (CacheResult)result);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onSuccess(JSONObject object, Object result) {
      if (l111I11ll1.IlIIllIlIl(9334)) {
         throw new CancellationException(StringDecoder.decode(new byte[]{}));
      }
      this.onResult(object, (CacheResult)result);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
