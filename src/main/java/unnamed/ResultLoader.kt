package unnamed

/** Loads a result; keeps the failures of earlier loads ([failureCounter]) so a failure knows its attempt. */
interface ResultLoader {
    suspend fun load(force: Boolean): LoadResult

    fun failureCounter(): Collection<Throwable>
}
