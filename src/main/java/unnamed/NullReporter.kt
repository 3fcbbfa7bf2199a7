package unnamed

import android.util.Log

/** Logs a value that should not have been null. */
object NullReporter {
    @JvmStatic
    fun report(message: String) {
        Log.e("NullReporter", message)
    }
}
