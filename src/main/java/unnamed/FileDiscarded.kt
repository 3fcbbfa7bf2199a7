package unnamed

/** Event of an installation update (see [InstallStatus]): the entry ended, so its downloaded file can go. */
data class FileDiscarded(@JvmField val packageName: String, @JvmField val workSpec: WorkSpec)
