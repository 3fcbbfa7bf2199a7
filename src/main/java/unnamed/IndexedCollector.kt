package unnamed

import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each collected value to [owner]'s handler, chosen by [kind]: 1 progress, 5 events,
 * 9 the survey screen's state, 10 sampled state.
 */
class IndexedCollector(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (owner as ProgressObserver).onProgress(value)
            5 -> (owner as EventListenerOwner).onEvent(value)
            9 -> (owner as IntercomSurveyActivity).render(value)
            else -> (owner as StateSampler).onSample(value)
        }
    }
}
