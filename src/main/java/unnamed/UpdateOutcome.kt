package unnamed

/** The outcome of a background update check as analytics names it ("outcome" of updates_background_check_finished). */
enum class UpdateOutcome(@JvmField val label: String) {
    Checked("checked"),
    NothingToAsk("nothing_to_ask"),
    NotReady("not_ready"),
    Failed("failed"),
}
