package unnamed

/**
 * App card action: Opens the developer's contact (CardRouter.developerNavigator), whose website entry opens the site.
 */
data object WebsiteAction : CardAction
