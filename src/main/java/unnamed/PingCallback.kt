package unnamed

/** Told how a ping ended. */
interface PingCallback {
    fun onSuccess()

    fun onFailure(error: Throwable)
}
