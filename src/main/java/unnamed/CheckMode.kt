package unnamed

/** Which apps an update check asks about: all candidates, or only those not checked for a day. */
enum class CheckMode {
    ALL,
    STALE_ONLY,
}
