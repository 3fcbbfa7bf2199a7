package unnamed

/**
 * App card action: Expands the app's description.
 */
data object ExpandAction : CardAction
