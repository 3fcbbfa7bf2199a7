package unnamed

import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.HomeV2Response
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Loads two repository results concurrently and merges both into the state held in repo.state.
 */
class HomeConversationsLoader(private val repository: HomeRepository, rn: Continuation2?) :
    SuspendLambda2(2, rn), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(o: Any?, p1: Any?): Any? = (create(o as CoroutineScope, ContinuationAdapter.of(p1)) as HomeConversationsLoader).invokeSuspend(Unit)
    override fun create(value: Any?, rn: Continuation2): Continuation2 = HomeConversationsLoader(repository, rn).also { it.pendingValue = value }
    private var pendingValue: Any? = null

    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        val repo = repository
        val suspended = COROUTINE_SUSPENDED
        val h5: ApiResult<*>
        if (label == 2) {
            h5 = pendingValue as ApiResult<*>
            CoroutineUtils.throwOnFailure(result)
        } else {
            val pop2: Deferred<*>
            if (label == 0) {
                CoroutineUtils.throwOnFailure(result)
                val scope = pendingValue as CoroutineScope
                // Both loads start together; the first result is awaited before the second.
                val pop1 = scope.async { repo.loadHome() }
                pop2 = scope.async { repo.loadConversations() }
                // pendingValue holds the second deferred across the first suspension, then the
                // first result across the second.
                pendingValue = pop2
                label = 1
                result = pop1::await.startCoroutineUninterceptedOrReturn(this)
                if (result === suspended) return suspended
            } else if (label == 1) {
                pop2 = pendingValue as Deferred<*>
                CoroutineUtils.throwOnFailure(result)
            } else {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            h5 = result as ApiResult<*>
            pendingValue = h5
            label = 2
            result = pop2::await.startCoroutineUninterceptedOrReturn(this)
            if (result === suspended) return suspended
        }
        val r2 = result as ApiResult<*>
        val card = repo.state
        // Compare-and-set loop that rereads the state and retries whenever another writer changed
        // it between the read and the write, so no concurrent update is lost.
        do {
            val oldState = card.value
            val newState = HomeUiState.copy(oldState, h5, r2, 4)
        } while (!card.compareAndSet(oldState, newState))
        (h5 as? ApiSuccess<*>)?.let {
            (it.value as HomeV2Response)
                .getCards()
                .filterIsInstance<HomeCards.HomeRecentConversationData>()
                .forEach { card ->
                    repo.addConversations(card.getConversations())
                }
        }
        return Unit
    }
}
