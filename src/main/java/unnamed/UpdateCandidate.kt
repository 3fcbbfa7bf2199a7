package unnamed

/** An installed app that an update check may ask about, with the key of its installed version and the installed package. */
data class UpdateCandidate(@JvmField val appId: String, @JvmField val versionKey: String, @JvmField val release: InstalledApp)
