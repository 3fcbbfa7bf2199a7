package unnamed

/**
 * Runs the app operations (installs) that confirmations ask for; InstallConfirmationService needs
 * an OperationQueue.
 */
interface OperationExecutor
