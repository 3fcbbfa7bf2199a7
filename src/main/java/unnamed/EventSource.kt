package unnamed

/** A source of analytics events that the request collects. */
interface EventSource
