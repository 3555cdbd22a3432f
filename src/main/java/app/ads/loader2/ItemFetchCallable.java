/*
 * Callable that reports whether the owning item view's loader says it is loaded. It returns false
 * instead of throwing when the loader is missing or isLoaded fails. call delegates to fetchResult
 * and returns the Boolean as an Object.
 */
package app.ads.loader2;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ItemFetchCallable implements Callable {
   final ItemView owner;

   ItemFetchCallable(ItemView itemView) {
      this.owner = itemView;
   }

   @Override
   public Object call() throws Exception {
      Boolean result = this.fetchResult();
      if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 511708774L)) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}));
      }
      return result;
   }

   public Boolean fetchResult() throws Exception {
      // Falls back to false when there is no loader or it fails.
      fallback: {
         Boolean result;
         try {
            if (this.owner.loader == null) {
               break fallback;
            }

            // If isLoaded throws, the catch breaks to the false fallback, so the exception never
            // reaches the caller of call.
            result = this.owner.loader.isLoaded();
         } catch (Exception e) {
            break fallback;
         }

         if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 177175495L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
         }
         return result;
      }

      Boolean result = false;
      if (IIlII1IIll.IlIll11lI1(216216744L)) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}));
      }
      return result;
   }
}
