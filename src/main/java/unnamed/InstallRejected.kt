package unnamed

/**
 * The install was declined: nothing is queued and the attempt ends as InstallAborted.
 */
data object InstallRejected : InstallOptions
