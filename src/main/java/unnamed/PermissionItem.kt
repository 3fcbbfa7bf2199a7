package unnamed

/**
 * One permission of an app, with its icon group and the category it is listed under.
 */
data class PermissionItem(val title: String, val group: PermissionGroup, val category: PermissionCategory)
