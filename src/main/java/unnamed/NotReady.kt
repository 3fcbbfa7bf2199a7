package unnamed

/** The installed apps were not known in time (30 s), so no check was made; worth retrying. */
object NotReady : RefreshOutcome {
    override fun toString(): String = "NotReady"
}
