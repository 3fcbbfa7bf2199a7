package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A scrolled list's position (Compose's ScrollState): [animation] holds how far it is scrolled, in pixels. */
class ScrollOwner {
    @JvmField
    val animation = MutableStateFlow(0f)
}
