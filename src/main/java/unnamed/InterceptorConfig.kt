package unnamed

/** How long the identify interceptor waits for more changes before it hands its events on (ms). */
class InterceptorConfig(val delay: Long)
