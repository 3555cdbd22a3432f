/*
 * Runnable that makes a MenuListAdProvider load its ads, so a refresh can be posted to an
 * executor.
 */
package app.ads2;

class RefreshTask implements Runnable {
   final MenuListAdProvider refresher;

   RefreshTask(final MenuListAdProvider refresher) {
      this.refresher = refresher;
   }

   @Override
   public void run() {
      refresher.loadAds();
   }
}
