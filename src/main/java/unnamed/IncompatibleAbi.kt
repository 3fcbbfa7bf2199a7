package unnamed

/**
 * Refused because none of the app's ABIs is supported by this device.
 */
data object IncompatibleAbi : AppInstallationErrorCancelledBase()
