/* Stand-in for Compose runtime's mutableStateOf/MutableState: a typed view of the project's
   ParcelableMutableState (Equality.mutableStateOf), so reads and writes go through the project's
   composer stand-in. */
package androidx.compose.runtime

import unnamed.Equality
import unnamed.NavigationState

/** A mutable state of type T (Compose's MutableState). */
class MutableState<T>(private val state: NavigationState) {
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = state.value as T
        set(value) {
            state.value = value
        }
}

/** A new mutable state holding value. */
fun <T> mutableStateOf(value: T): MutableState<T> = MutableState(Equality.mutableStateOf(value))
