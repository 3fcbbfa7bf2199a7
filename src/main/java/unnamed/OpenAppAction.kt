package unnamed

/**
 * App card action: Opens the installed app.
 */
data object OpenAppAction : CardAction
