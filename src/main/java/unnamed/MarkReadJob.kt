package unnamed

import io.intercom.android.sdk.models.Ticket
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the ticket read with the view model's ticket repository (launched when a ticket is shown
 * with an explicit unread flag).
 */
class MarkReadJob(
    private val viewModel: TicketDetailViewModel,
    private val ticket: Ticket,
    completion: Continuation2?,
    private val flags: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(o: Any?, p1: Any?): Any? =
        (create(o as CoroutineScope, ContinuationAdapter.of(p1)) as MarkReadJob).invokeSuspend(Unit)

    override fun create(o: Any?, completion: Continuation2): Continuation2 = MarkReadJob(viewModel, ticket, completion, flags)

    override fun invokeSuspend(p0: Any?): Any? {
        if (label != 0) {
            Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.throwOnFailure(p0)
        label = 1
        viewModel.ticketRepository.markAsRead(ticket.id)
        return Unit
    }
}
