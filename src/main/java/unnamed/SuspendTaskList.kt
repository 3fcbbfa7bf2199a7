package unnamed

/**
 * Keeps a vector of nodes, created with 16 slots, and runs a task for each node in turn.
 */
class SuspendTaskList() {
    val callbacks: TaskVector = TaskVector(arrayOfNulls<DelegatableNode>(16))

    suspend fun runAll(source: Bounds?) {
        val content = callbacks.content
        // Only the first size slots are visited, whatever the array's capacity.
        val size = callbacks.size
        for (i in 0 until size) {
            // Every node gets the same lambda, which returns source, possibly null.
            runTask(content[i] as DelegatableNode) { source }
        }
    }
}
