/*
 * Declares one callback that receives the View that was clicked.
 */
package app.data.model

import android.view.View

interface ViewClickListener {

    fun onClick(view: View)
}
