package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Pairs of the latest values of both flows, a new pair each time either emits. */
fun <A, B> combineLatest(first: Flow<A>, second: Flow<B>): Flow<kotlin.Pair<A, B>> = combine(first, second) { a, b -> a to b }
