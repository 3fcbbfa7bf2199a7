/*
 * Collects dataFlow through a ChannelCollector over channel and kind until completion.
 */
package unnamed

internal class ForwardingCoroutine(
    private val dataFlow: DataFlow,
    private val channel: kotlinx.coroutines.channels.SendChannel<Any?>,
    private val kind: Int,
) {
    suspend fun run() {
        dataFlow.collect(ChannelCollector(channel, kind))
    }
}
