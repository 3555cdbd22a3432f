/*
 * Runnable that passes the stored holder to the owner callback's showBitmap, with a null JSON
 * argument.
 */
package app.ads.loader2;

class BitmapDeliveryTask implements Runnable {

	final ConsentCallback owner;
	final ImageEntry holder;

	BitmapDeliveryTask(ConsentCallback owner, ImageEntry holder) {
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public void run() {
		owner.callback.showBitmap(null, holder);
	}
}
