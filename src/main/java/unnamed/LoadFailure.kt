package unnamed

/** A load that threw [error], after [previousFailures] earlier failures. */
class LoadFailure(@JvmField val previousFailures: Int, @JvmField val error: Throwable) : LoadResult
