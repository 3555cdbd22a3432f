package app.ads.result

import android.view.View

/**
 * Hears a click on the result page's cards ([ResultAdFactory]): the card's view and its action. Listeners that only
 * need the action override [onClick] with the action alone, which the two-argument form calls.
 */
interface ClickListener {
    fun onClick(view: View?, action: String) {
        onClick(action)
    }

    fun onClick(increaseType: String) {
    }
}
