package unnamed

/**
 * App card action: Shows the app's information.
 */
data object InfoAction : CardAction
