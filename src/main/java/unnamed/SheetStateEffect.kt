package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The sheet's effects: kind 7 sets the flag from the provider once the feed state shows content;
 * the list effect runs the newest flag task while the sheet is visible.
 */
class SheetStateEffect private constructor(
    private val kind: Int,
    private val feedState: NavigationState?,
    private val provider: SheetFeedProvider?,
    private val flag: NavigationState?,
    private val visibleState: NavigationState?,
    private val flagTask: NavigationState?,
) : suspend (CoroutineScope) -> Unit {
    constructor(feedState: NavigationState, provider: SheetFeedProvider, flag: NavigationState, completion: Any?, kind: Int) :
        this(kind, feedState, provider, flag, null, null)

    constructor(listState: ListState, visibleState: NavigationState, flagTask: NavigationState, completion: Any?) :
        this(-1, null, null, null, visibleState, flagTask)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            if (feedState!!.value is FeedContent) {
                syncState(provider!!, flag!!)
            }
        } else if (visibleState!!.value == true) {
            (flagTask!!.value as suspend () -> Unit)()
        }
    }
}
