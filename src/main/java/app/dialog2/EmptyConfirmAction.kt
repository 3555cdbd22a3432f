/*
 * A stateless function object whose invoke does nothing at all.
 */
package app.dialog2

internal object EmptyConfirmAction : () -> Unit {
    override fun invoke() { }
}
