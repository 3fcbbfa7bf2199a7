package unnamed

/**
 * The person's answer to the install confirmation that InstallConfirmationService.install acts on.
 */
sealed interface InstallOptions
