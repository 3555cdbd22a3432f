/*
 * Adds a completion signal to the bitmap and failure callbacks.
 */
package app.bitmap.io;

public interface CompletionListener extends ResultCallback2 {

	void onComplete();
}
