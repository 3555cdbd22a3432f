/*
 * Runnable that copies a cache result's value onto the owner's owner and refreshes it. A null
 * result leaves that target untouched.
 */
package app.ads.loader2;

import androidx.constraintlayout.widget.l1Illll1ll;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

class ResultApplier implements Runnable {
   final CacheResult result;
   final ResultPoster owner;

   ResultApplier(ResultPoster owner, CacheResult result) {
      this.owner = owner;
      this.result = result;
   }

   @Override
   public void run() {
      if (l1Illll1ll.IlIIllIlIl(360331751L)) {
         throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
      }
      if (this.result != null) {
         // The value is assigned before refresh is called, so refresh runs with the new value
         // already in place.
         this.owner.owner.value = this.result.getValue();
         this.owner.owner.refresh();
      }

   }
}
