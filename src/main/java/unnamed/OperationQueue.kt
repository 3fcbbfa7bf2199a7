package unnamed

/**
 * An OperationExecutor that takes operations in order: each a ValuePair of AppId and operation.
 */
interface OperationQueue : OperationExecutor {
    fun enqueue(operations: List<ValuePair>)
}
