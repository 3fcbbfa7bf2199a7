package unnamed

/** Event of an installation update (see [InstallStatus]): the installation succeeded and its result is not reported yet. */
data class Wrapper(@JvmField val workSpec: WorkSpec)
