package unnamed

/**
 * The outcome of a help-center request: an HTTP error status, a retryable failure (e.g. no
 * connection), another failure, or the fetched data.
 */
sealed class FetchResult
