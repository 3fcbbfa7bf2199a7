/*
 * Runs one of five controller tasks chosen by variant. Variant 0 collects the primary source into
 * a SessionCollector, and 1 collects the wrapped event stream into one. Variants 2 and 3 call
 * start and refresh. Any other value collects the secondary flow and then the event stream with
 * separate collect actions.
 */
package unnamed

// Each variant runs one of the controller's background tasks.
suspend fun runSessionTask(controller: SessionController, variant: Int) {
    when (variant) {
        0 -> {
            val primaryFlow = controller.source.primary as ObservableFlow
            primaryFlow.upstream.collect(SessionCollector(0, controller))
        }
        1 -> {
            val eventStream = controller.events.stream as ObservableFlow
            val wrapped = FlowWrapper(eventStream, 4)
            val operator = FlowOperator(3, wrapped)
            operator.collect(SessionCollector(1, controller))
        }
        2 -> controller.start()
        3 -> controller.refresh()
        else -> {
            val secondaryFlow = controller.source.secondary as ObservableFlow
            FlowCollection.collectWith(secondaryFlow, PrimaryCollectAction(2, null, 1))
            val eventStream = controller.events.stream as ObservableFlow
            FlowCollection.collectWith(eventStream, UpdatesCollectAction(2, null, 3))
        }
    }
}
