package unnamed

/** One destination's task in an analytics queue: its host, identify interceptor and pipeline. */
class EventTask(private val host: AnalyticsHost, val identifyInterceptor: IdentifyInterceptor, val pipeline: EventPipeline) {
    fun owner(): AnalyticsHost = host
}
