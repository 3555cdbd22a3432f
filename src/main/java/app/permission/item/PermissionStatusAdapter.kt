package app.permission.item

import app.permission.action.ActionSource
import app.permission.action.GrantedResult
import app.permission.action.PermissionAction

/**
 * One onboarding permission ([PermissionStatus]) as the onboarding list and its runner see it ([ActionSource]):
 * [status] is the item's icon, [flags] its title, [count] its description and [limit] the text of its info dialog;
 * [permissionAction] asks for the permission, and the answer of a runtime request goes to [setCallback]'s block.
 */
class PermissionStatusAdapter(val item: PermissionStatus) : ActionSource {

    override val label: String
        get() = item.getLabel()

    override val permissionAction: PermissionAction
        get() = item.getPermissionAction() ?: GrantedResult

    override val isEnabled: Boolean
        get() = item.isEnabled()

    override val flags: Int
        get() = item.titleRes

    override fun setCallback(block: (Boolean) -> Unit) {
        item.callback = block
    }

    override val count: Int
        get() = item.controlsTitleRes

    override val limit: Int
        get() = item.actionLabelRes

    override val status: Int
        get() = item.iconRes
}
