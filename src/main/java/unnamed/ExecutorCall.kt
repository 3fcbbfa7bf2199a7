package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

/** A remote call that runs its delegate on the given executor and waits for the result. */
class ExecutorCall(@JvmField val executor: Executor, @JvmField val delegate: RemoteCall) : RemoteCall {
    override fun execute(): Any? {
        val task = FutureTask(Callable { delegate.execute() })
        executor.execute(task)
        return task.get()
    }
}
