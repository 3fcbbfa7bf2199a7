package unnamed

/** Receives each value that a TimedUpdateCoroutine hands on. */
fun interface ValueUpdater {
    fun update(value: UpdateValue)
}
