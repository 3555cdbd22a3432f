/*
 * Plain mutable record of a view's edges, size and visibility. visible starts false and every int
 * starts at 0.
 */
package app.ui.dialog2;

class ViewBounds {
	public int bottom;
	public int height;
	public int left;
	public int right;
	public int top;
	public boolean visible = false;
	public int width;

	ViewBounds() {
	}
}
