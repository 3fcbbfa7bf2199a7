package unnamed

/**
 * App card action: Shares a link to the app.
 */
data object ShareAction : CardAction
