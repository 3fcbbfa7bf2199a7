package unnamed

import java.util.concurrent.Executor

/** The crash reporter's background worker: runs its jobs on the given executor. */
class WorkerExecutor(@JvmField val delegate: Executor) : Executor {
    override fun execute(command: Runnable) = delegate.execute(command)
}
