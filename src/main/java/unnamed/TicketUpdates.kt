package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The ticket detail's real-time updates (the job TicketDetailViewModel launches once its state is
 * set): each ticket id reported on [updated] that is the shown ticket's loads that ticket again.
 * The support service's real-time channel reports on [updated].
 */
object TicketUpdates {
    @JvmField
    val updated = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The job for [viewModel]: collects [updated] in the view model's scope until it is cleared. */
    @JvmStatic
    fun of(viewModel: TicketDetailViewModel): suspend CoroutineScope.() -> Unit = {
        updated.collect { id ->
            val shown = viewModel.ticketId ?: (viewModel.args as? TicketIdArgs)?.ticketId
            if (id == shown) {
                viewModel.loadTicket(id)
            }
        }
    }

}
