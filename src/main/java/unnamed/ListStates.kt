package unnamed

import androidx.compose.runtime.remember

/** A list state remembered by the current composition (rememberLazyListState). */
object ListStates {
    @JvmStatic
    fun rememberListState(): ListState = remember { ListState() }
}
