package unnamed

/** What one refresh of the available updates came to: [Checked], [NothingToAsk], [NotReady] or [Failed]. */
sealed interface RefreshOutcome
