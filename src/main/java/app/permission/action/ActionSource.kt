/*
 * Defines the contract for a source of a permission action. It exposes a label, the
 * PermissionAction it yields, an enabled state, flags, and count, limit and status values. It also
 * takes a callback that receives a Boolean.
 */
package app.permission.action

import java.io.EOFException
import java.io.NotSerializableException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateExpiredException

interface ActionSource {

    val label: String

    /**
     * The getter declares these checked exceptions, so Java callers must handle them.
     */
    @get:Throws(
        EOFException::class,
        NotSerializableException::class,
        UnrecoverableKeyException::class,
        CertificateExpiredException::class,
    )
    val permissionAction: PermissionAction

    val isEnabled: Boolean

    val flags: Int

    fun setCallback(block: (Boolean) -> Unit)

    val count: Int
    val limit: Int
    val status: Int
}
