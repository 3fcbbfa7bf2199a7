package unnamed

import kotlinx.coroutines.flow.Flow

/** Samples [state] (at most one value per 200 ms while its job runs) into [onSample]. */
abstract class StateSampler(@JvmField val state: Flow<Any?>) {
    abstract fun onSample(value: Any?)
}
