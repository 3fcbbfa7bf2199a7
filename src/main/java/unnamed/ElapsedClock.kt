package unnamed

/** A nested-scroll connection: takes part of a child's scroll ([measure]) and of its fling ([await]). */
interface ElapsedClock {
    /** Of [available] (packed offset) after the child took [consumed], what this takes. */
    fun measure(source: Int, consumed: Long, available: Long): Long

    /** Of the fling velocity [available] after the child's fling, what this takes. */
    suspend fun await(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity
}
