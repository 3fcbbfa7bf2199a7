package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of [source] as a flow (kind 2: its current value, then each change). */
class SourceReader(private val source: ObservedSource, private val kind: Int) : Flow<Any?> by source.state

/** Collects [reader] into [collector] until the flow ends or the caller is cancelled. */
suspend fun observe(reader: Flow<Any?>, collector: FlowCollector<Any?>) = reader.collect(collector)
