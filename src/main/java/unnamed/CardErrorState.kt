package unnamed

/**
 * The app card could not be loaded; the screen offers a retry.
 */
data object CardErrorState : CardStateValue
