package unnamed

/** The analytics SDK's logger for set-up problems. */
fun interface DiagnosticsLogger {
    fun log(message: String)
}
