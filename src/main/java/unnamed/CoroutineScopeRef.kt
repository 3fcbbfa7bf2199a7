package unnamed

/** The scope of a drag in progress (an anchored draggable's drag scope): moves the dragged offset. */
fun interface CoroutineScopeRef {
    fun dragTo(offset: Float)
}
