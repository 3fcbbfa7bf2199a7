package unnamed

/** A new [value] for an update target. */
class UpdateRequest(@JvmField val value: Any?)
