package unnamed

import android.util.Log

/** String helpers of the merged request class. */
object StringHelpers {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** Logs a pending result that cannot be failed (the caller throws next). */
    @JvmStatic
    fun rejectKey(key: Any?) {
        Log.w("StringHelpers", "Cannot fail pending result $key")
    }

    /** The stored number of a registration status (its position, from 0). */
    @JvmStatic
    fun statusCode(status: Int): Int = status - 1
}
