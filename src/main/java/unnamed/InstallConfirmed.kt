package unnamed

/**
 * The install was confirmed: the install operation is queued and the backend asked for the
 * download.
 */
data object InstallConfirmed : InstallOptions
