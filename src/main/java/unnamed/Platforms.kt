package unnamed

import java.util.concurrent.Executor

/** The platform's defaults for the REST client builder: callbacks inline, one executor-backed adapter factory. */
object Platforms {
    @JvmField val callbackExecutor: Executor? = null

    @JvmField val current: Platforms = this

    fun adapterFactories(executor: Executor?): List<Any?> = listOf(AdapterFactory(executor))

    fun converterFactories(): List<Any?> = emptyList()
}
