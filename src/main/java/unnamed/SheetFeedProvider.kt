package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What a feed shown in a bottom sheet (PagerSheet) is read from: its feed state, whether the sheet
 * starts enabled, and a fetch that says whether the sheet's flag is to be shown.
 */
interface SheetFeedProvider {
    val sharedState: StateFlow<*>
    val stateFlow: StateFlow<*>

    suspend fun fetch(): SheetResult
}
