package unnamed

/** One row of the work database's Preference table: a key and its long value (null clears it). */
class PreferenceEntry(@JvmField val key: String, @JvmField val value: Long?)
