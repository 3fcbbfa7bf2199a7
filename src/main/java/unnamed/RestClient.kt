package unnamed

import okhttp3.Call
import okhttp3.HttpUrl
import java.util.concurrent.Executor

/** What ResourceStore's builder form builds: call factory, base URL, converter and adapter factories, callback executor. */
class RestClient(
    @JvmField val callFactory: Call.Factory,
    @JvmField val baseUrl: HttpUrl,
    @JvmField val converterFactories: List<Any?>,
    @JvmField val adapterFactories: List<Any?>,
    @JvmField val callbackExecutor: Executor?,
)
