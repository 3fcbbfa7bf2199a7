package unnamed

import java.util.concurrent.Executor

/** A call-adapter factory of the REST client builder: adapted calls deliver their callbacks on executor (inline when null). */
open class AdapterFactory(@JvmField val executor: Executor?)
