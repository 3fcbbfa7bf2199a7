package unnamed

/**
 * What the user did on an app card; ApplicationCardViewDriver.onAction handles each one.
 */
sealed interface CardAction
