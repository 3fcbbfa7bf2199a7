package unnamed

/**
 * App card action: Starts the app's preview.
 */
data object PlayAction : CardAction
