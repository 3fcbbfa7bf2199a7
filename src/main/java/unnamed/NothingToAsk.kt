package unnamed

/** No installed app was due for a check, so no request was made. */
object NothingToAsk : RefreshOutcome {
    override fun toString(): String = "NothingToAsk"
}
