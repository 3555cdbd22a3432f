package app.permission.action

/** The permission was already granted: nothing was asked. */
object GrantedResult : PermissionAction {
    override fun toString(): String = "GrantedResult"
}
