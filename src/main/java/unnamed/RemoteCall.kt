package unnamed

/** A call to a remote service: execute() runs it and gives its result. */
fun interface RemoteCall {
    fun execute(): Any?
}
