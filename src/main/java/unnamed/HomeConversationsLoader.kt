package unnamed

import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.HomeV2Response

/**
 * Loads two repository results concurrently and merges both into the state held in repo.i.
 */
class HomeConversationsLoader(private val repository: no3, rn: rn1) :
    us7(2, rn), ld3 {
    private var label = 0

    override fun k(o: Any?, p1: Any?): Any? = (create(o as us1, p1 as rn1) as HomeConversationsLoader).invokeSuspend(Unit)
    override fun create(value: Any?, rn: rn1): rn1 = HomeConversationsLoader(repository, rn).also { it.pendingValue = value }
    private var pendingValue: Any? = null

    override fun invokeSuspend(p0: Any?): Any? {
        var result = p0
        val repo = repository
        val suspended = vs1.COROUTINE_SUSPENDED
        val h5: hk5
        if (label == 2) {
            h5 = pendingValue as hk5
            n8.I(result)
        } else {
            val pop2: v82
            if (label == 0) {
                n8.I(result)
                val scope = pendingValue as us1
                // Both loads start together; the first result is awaited before the second.
                val pop1 = yt0.e(scope, null, ko3(repo, null, 0), 3)
                pop2 = yt0.e(scope, null, ko3(repo, null, 1), 3)
                // pendingValue holds the second deferred across the first suspension, then the
                // first result across the second.
                pendingValue = pop2
                label = 1
                result = pop1.y(this)
                if (result === suspended) return suspended
            } else if (label == 1) {
                pop2 = pendingValue as v82
                n8.I(result)
            } else {
                dp2.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            h5 = result as hk5
            pendingValue = h5
            label = 2
            result = pop2.i(this)
            if (result === suspended) return suspended
        }
        val r2 = result as hk5
        val card = repo.i
        // Compare-and-set loop that rereads the state and retries whenever another writer changed
        // it between the read and the write, so no concurrent update is lost.
        do {
            val oldState = card.getValue()
            val newState = dn3.a(oldState as dn3, h5, r2, 4)
        } while (!card.l(oldState, newState))
        (h5 as? gk5)?.let {
            (it.a as HomeV2Response)
                .getCards()
                .filterIsInstance<HomeCards.HomeRecentConversationData>()
                .forEach { card ->
                    repo.e.a(card.getConversations())
                }
        }
        return Unit
    }
}
