package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A list state remembered by the current composition (rememberLazyListState). */
object ListStates {
    @JvmStatic
    @Composable
    fun rememberListState(): ListState = remember { ListState() }
}
