package unnamed

/** Takes updated values. */
fun interface UpdateTarget {
    suspend fun update(value: Any?)
}

/** Gives [target] the value of [request]. */
suspend fun applyUpdate(target: UpdateTarget, request: UpdateRequest) = target.update(request.value)
