package unnamed

/** A value waiting to be emitted; [NO_VALUE] stands for an emitted null. */
class PendingEmission(@JvmField var value: Any?)

/** Marks a pending null (compared by identity). */
@JvmField
val NO_VALUE = Any()
