/*
 * Calls runAll with null on the wrapped task list when invoked as a suspend block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class InvokeSourceLambda(private val source: SuspendTaskList) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.runAll(null)
    }
}
