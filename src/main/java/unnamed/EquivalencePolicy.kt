package unnamed

/** Tells whether two values count as the same. */
interface EquivalencePolicy {
    fun areEquivalent(o: Any?, o1: Any?): Boolean
}
