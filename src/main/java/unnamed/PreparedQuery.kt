package unnamed

/** A query with its SQL and bound string arguments (1-based), as the work database runs it. */
class PreparedQuery private constructor(@JvmField val sql: String, argCount: Int) {
    @JvmField
    val args = arrayOfNulls<String>(argCount)

    fun bindString(index: Int, value: String) {
        args[index - 1] = value
    }

    fun release() {
        args.fill(null)
    }

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = PreparedQuery(sql, argCount)
    }
}
