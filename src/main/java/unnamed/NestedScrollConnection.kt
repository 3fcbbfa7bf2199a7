package unnamed

/**
 * A nested-scroll parent told of its child's scrolls and flings (Compose's NestedScrollConnection):
 * offsets and velocities packed as [VelocityUtils] packs them; each returns what the parent consumed.
 */
interface NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long = 0L

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun onPreFling(available: Long): FlingVelocity = FlingVelocity(0L)

    suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity = FlingVelocity(0L)
}
