package unnamed

/** Identifies one run of a piece of work (the work id) for the time limiter. */
data class WorkToken(val workId: String)
