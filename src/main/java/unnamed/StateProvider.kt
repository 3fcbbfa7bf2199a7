package unnamed

import android.os.Bundle

/** Gives the state to save under its key. */
fun interface StateProvider {
    fun saveState(): Bundle
}
