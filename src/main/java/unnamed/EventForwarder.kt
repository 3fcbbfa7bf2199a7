package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Forwards a binding's visibility events to the host's controller (kind 11). */
class EventForwarder(private val kind: Int, private val host: ControllerHost, private val binding: ControllerBinding) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) host.controller.activate() else host.controller.hide()
    }
}
