/*
 * Snapshot of a view taken at construction, holding its position, layout params, parent and a
 * ViewHelper; entries count as equal when they wrap the same view.
 */
package app.news.ui

import android.view.View
import android.view.ViewGroup

internal class ViewInfo(val view: View, val position: Int) {

    var index: Int = 0

    val layoutParams : ViewGroup.LayoutParams = view.layoutParams

    /**
     * Throws if the view has no parent or its parent isn't a ViewGroup, so the view must already
     * be attached.
     */
    val parent: ViewGroup = view.parent as ViewGroup

    val helper: ViewHelper = ViewHelper(view)

    // Two entries are equal when they wrap the same view instance.
    override fun equals(other: Any?): Boolean {
        return if (other is ViewInfo) {
            view === other.view
        } else {
            super.equals(other)
        }
    }

    /**
     * The hash follows the wrapped view, so equal entries hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        return view.hashCode()
    }
}
