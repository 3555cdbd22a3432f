/*
 * Carries cache-layer results for a list view over to the main thread. onSuccess forwards to
 * onResult and onFailure forwards to onError, and both paths post a LoadResultRunnable through
 * MainHandler with the result and a code, which is 0 on success. A null success result is treated
 * as an error with code 0 and a null result, so the posted runnable must cope with a null result.
 * Throwables from these methods are rethrown unchanged.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;

import org.json.JSONObject;

class PageResultHandler implements JsonCallback2 {
   /**
    * The policy given at construction; no method in this class reads it.
    */
   CachePolicy policy;
   final BaseListView owner;

   public PageResultHandler(BaseListView owner, CachePolicy policy) {
      this.owner = owner;
      this.policy = policy;
   }

   public void onError(JSONObject object, int code, CacheResult result) {
      MainHandler.post(0, new LoadResultRunnable(this, result, code));
      if (l111I11ll1.I111l1l1l1(1660)) {
         Log.e(StringDecoder.decode(new byte[]{}),
               StringDecoder.decode(new byte[]{}));
      }
   }

   public void onResult(JSONObject object, CacheResult result) {
      try {
         if (lll11IllI1.I1lIIlIl1l(5262)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
         }
         if (result == null) {
            this.onError(object, 0, null);
            return;
         }
         MainHandler.post(0, new LoadResultRunnable(this, result, 0));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onFailure(JSONObject object, int code, Object result) {
      try {
         if (lI1l1lIlIl.lIlIIllll1(404710846L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
         }
         this.onError(object, code, (CacheResult)result);
         if (IIIIlIll1l.lIIllII1l1(4208)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onSuccess(JSONObject object, Object result) {
      // The untyped result is cast to CacheResult, so a result of any other type fails here with
      // ClassCastException.
      onResult(object, (CacheResult)result);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
