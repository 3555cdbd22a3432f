/*
 * Defers a call to LaunchPromptManager.display, holding the store, context, rating, source and
 * callback until run passes them on unchanged.
 */
package app.ripple;

import android.content.Context;

class RatingDialogTask implements Runnable {
	final LaunchPromptManager store;
	final Context context;
	final int rating;
	final int source;
	final RatingCallback callback;

	RatingDialogTask(LaunchPromptManager store, Context context, int rating, int source, RatingCallback callback) {
		this.store = store;
		this.context = context;
		this.rating = rating;
		this.source = source;
		this.callback = callback;
	}

	@Override
	public void run() {
		this.store.display(context, rating, source, callback);
	}
}
