package unnamed

/**
 * App card action: Opens the app's privacy policy.
 */
data object PrivacyAction : CardAction
