package unnamed

/**
 * App card action: Loads the card again after a failed load.
 */
data object RetryAction : CardAction
