package unnamed

/** Receives the progress values an animation passes through. */
fun interface ProgressSink {
    fun emit(progress: Float)
}
