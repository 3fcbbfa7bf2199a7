package unnamed

/**
 * App card action: Opens the app's support page.
 */
data object SupportAction : CardAction
