/*
 * Creates and returns a new MessageDialogFragment on every call.
 */
package app.dialog2

internal class ComponentFactory {

    fun create(): MessageDialogFragment {

        return MessageDialogFragment()
    }
}
