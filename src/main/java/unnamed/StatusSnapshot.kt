package unnamed

/** One reading of the install statuses: status by app id. */
data class StatusSnapshot(val statuses: Map<String, Any?>)
