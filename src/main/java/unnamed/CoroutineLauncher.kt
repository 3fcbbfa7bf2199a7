package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async as kotlinxAsync
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Starting and running the project's suspend lambdas (blocks taking a scope and a continuation)
 * through kotlinx.coroutines, plus the small number helpers that the same callers use.
 */
object CoroutineLauncher {

    /** Launches block in scope; mask bit 1 means no context given, bit 2 the default start. */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): ContentBitmapJob =
        DelayHelper.launch(scope, context, start, block, mask)

    /** launch with named arguments for Kotlin callers. */
    @JvmStatic
    fun launchJob(scope: Any?, context: Any? = null, start: Any? = null, block: Any?): ContentBitmapJob =
        DelayHelper.launch(scope, context, start, block, 0)

    /** Runs block in a new coroutine over context and returns its deferred result. */
    @JvmStatic
    fun async(context: Any?, start: Any?, block: Any?, mask: Int): Deferred<Any?> {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val mode = if (mask and 2 != 0) kotlinx.coroutines.CoroutineStart.DEFAULT else DelayHelper.startOf(start)
        val bridge = ContentBitmapJob.BlockBridge(block)
        return CoroutineScope(ctx).kotlinxAsync(EmptyCoroutineContext, mode) { runBlock(bridge, this) }
    }

    /** Runs block in context (switching dispatcher when it names another) and returns its result. */
    @JvmStatic
    suspend fun runWith(context: CoroutineContext, block: Any?): Any? {
        val bridge = ContentBitmapJob.BlockBridge(block)
        return withContext(context) { runBlock(bridge, this) }
    }

    /** Runs block and returns its result, or null when it takes longer than timeMillis. */
    @JvmStatic
    suspend fun runWithTimeout(timeMillis: Long, block: Any?): Any? {
        val bridge = ContentBitmapJob.BlockBridge(block)
        return withTimeoutOrNull(timeMillis) { runBlock(bridge, this) }
    }

    private suspend fun runBlock(bridge: ContentBitmapJob.BlockBridge, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { cont -> bridge.invoke(scope, cont) }

    @JvmStatic
    fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
