/*
 * Runnable that hands a prepared item list to the owning fetcher's callback as a success, with a
 * null JSON object.
 */
package app.ads.loader2;

import java.util.List;

import org.json.JSONObject;

class ListDispatchTask implements Runnable {
   final List items;
   final ListFetcher owner;

   ListDispatchTask(ListFetcher owner, List items) {
      this.owner = owner;
      this.items = items;
   }

   @Override
   public void run() {
      this.owner.callback.onSuccess((JSONObject)null, this.items);
   }
}
