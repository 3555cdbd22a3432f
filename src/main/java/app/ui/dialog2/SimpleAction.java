/*
 * Callback with no arguments and no result, run through perform().
 */
package app.ui.dialog2;

public interface SimpleAction {
	void perform();
}
