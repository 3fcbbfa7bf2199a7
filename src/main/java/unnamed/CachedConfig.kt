package unnamed

/**
 * Remote session settings kept on the device: when they were fetched (epoch seconds) and for how
 * many seconds they stay fresh; null when not known.
 */
data class CachedConfig(val fetchedAt: Long? = null, val cacheDuration: Long? = null)
