package unnamed

/**
 * What InstallationFlow.runInstallation asks, once the runner has taken the request, whether to go
 * on: [resultProvider] answers Confirmed (go on) or InstallFailed (finish with its error).
 */
class ProgressEmitter(@JvmField val resultProvider: suspend () -> Tag)
