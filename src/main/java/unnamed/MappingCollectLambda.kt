/*
 * Invokes the stored collector with a new MappingCollector built from the navigation state and the
 * calling scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class MappingCollectLambda<T, R>(
    private val collector: suspend (MappingCollector<T, R>) -> Unit,
    private val transform: NavigationState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector(MappingCollector(transform, scope.coroutineContext))
    }
}
