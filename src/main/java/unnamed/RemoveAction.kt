package unnamed

/**
 * App card action: Uninstalls the app, when it is owned.
 */
data object RemoveAction : CardAction
