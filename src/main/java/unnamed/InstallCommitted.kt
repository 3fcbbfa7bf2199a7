package unnamed

/** Event of an installation update (see [InstallStatus]). The entry's build is installed: the runner finalizes the entry. */
data class InstallCommitted(@JvmField val workSpec: WorkSpec)
