package unnamed

/** Makes the session object of a text-input start: kind 0 gives the request itself, which the input host then starts. */
class SessionFactory(private val kind: Int, private val request: SessionRequest, private val collector: ViewStateCollector) : () -> Any {
    override fun invoke(): Any {
        check(kind == 0) { "Unknown session kind $kind" }
        return request
    }
}
