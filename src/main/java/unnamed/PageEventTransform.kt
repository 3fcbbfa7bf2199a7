package unnamed

/** What a page stream does to each page event: passes it on and keeps it as its state (the last event; null: none yet). */
class PageEventTransform(private val kind: Int, private var state: Any?, private val arity: Int) {
    fun apply(event: Any?): Any? {
        state = event
        return event
    }
}
