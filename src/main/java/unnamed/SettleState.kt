package unnamed

/** A scroll-tracked offset: whether it may move, whether it has settled, and where it is (px). */
class SettleState(@JvmField val isEnabled: Boolean, @JvmField val isSettled: Boolean, @JvmField val offset: Float)
