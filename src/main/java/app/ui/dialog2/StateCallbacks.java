/*
 * Three hooks with no arguments or results: onPrepare, onStart and onFinish.
 */
package app.ui.dialog2;

public interface StateCallbacks {
	void onPrepare();

	void onStart();

	void onFinish();
}
