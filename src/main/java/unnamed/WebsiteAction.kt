package unnamed

/**
 * App card action: Opens the developer's website.
 */
data object WebsiteAction : CardAction
