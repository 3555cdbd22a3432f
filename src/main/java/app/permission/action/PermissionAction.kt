package app.permission.action

/**
 * What asking for a permission item did: requested a runtime permission, opened a settings page, ran a special
 * step, or nothing because it was already granted ([GrantedResult]).
 */
interface PermissionAction
