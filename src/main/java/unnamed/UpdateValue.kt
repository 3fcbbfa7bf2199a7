package unnamed

/** A value handed on after a delay: what it carries. */
class UpdateValue(@JvmField val value: Any?)
