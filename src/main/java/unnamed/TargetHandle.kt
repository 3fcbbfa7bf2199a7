package unnamed

/** The handle of a text-input session's [target] view. */
class TargetHandle(@JvmField val target: InputTarget)
