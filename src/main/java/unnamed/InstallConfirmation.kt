package unnamed

/**
 * Asks the backend to confirm an install before it starts (see InstallConfirmationService).
 */
interface InstallConfirmation
