/*
 * A suspend lambda with labels 0, 1 and 2: label 0 starts both loads in the scope given through
 * create and awaits home, label 1 resumes with the home result and awaits conversations, label 2
 * resumes with that result. pendingValue carries the scope, then the conversations Deferred, then
 * the home result across suspensions. Once both are in, a compare-and-set loop updates the state,
 * and conversations in recent-conversation cards of a successful home result are added to the
 * repository.
 */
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
class HomeConversationsLoader(private val repository: HomeRepository, completion: Continuation2?) :
    SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun invoke(o: Any?, p1: Any?): Any? = (create(o as CoroutineScope, ContinuationAdapter.of(p1)) as HomeConversationsLoader).invokeSuspend(Unit)
    /**
     * The scope is parked in pendingValue for label 0 to read.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 = HomeConversationsLoader(repository, completion).also { it.pendingValue = value }
    private var pendingValue: Any? = null

    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        val repo = repository
        val suspended = COROUTINE_SUSPENDED
        val homeResult: ApiResult<*>
        if (label == 2) {
            homeResult = pendingValue as ApiResult<*>
            CoroutineUtils.throwOnFailure(result)
        } else {
            val conversationsLoad: Deferred<*>
            if (label == 0) {
                CoroutineUtils.throwOnFailure(result)
                val scope = pendingValue as CoroutineScope
                // Both loads start together; the first result is awaited before the second.
                val homeLoad = scope.async { repo.loadHome() }
                conversationsLoad = scope.async { repo.loadConversations() }
                // Kept in the field because locals are lost when the home await suspends.
                pendingValue = conversationsLoad
                label = 1
                // Returns the value directly when the Deferred is already complete, so no
                // suspension happens then.
                result = homeLoad::await.startCoroutineUninterceptedOrReturn(this)
                if (result === suspended) return suspended
            } else if (label == 1) {
                conversationsLoad = pendingValue as Deferred<*>
                CoroutineUtils.throwOnFailure(result)
            } else {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            homeResult = result as ApiResult<*>
            // The home result replaces the Deferred in pendingValue so it survives the second
            // await.
            pendingValue = homeResult
            label = 2
            result = conversationsLoad::await.startCoroutineUninterceptedOrReturn(this)
            if (result === suspended) return suspended
        }
        val conversationsResult = result as ApiResult<*>
        val card = repo.state
        // Retried whenever another writer changed the state between read and set, so no concurrent
        // update is overwritten.
        do {
            val oldState = card.value
            val newState = HomeUiState.copy(oldState, homeResult, conversationsResult, 4)
        } while (!card.compareAndSet(oldState, newState))
        (homeResult as? ApiSuccess<*>)?.let {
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
