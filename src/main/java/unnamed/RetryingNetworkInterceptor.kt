/*
 * Wraps each HTTP call as an OkHttp interceptor that runs in one of two modes, chosen by the
 * constructor. Mode 0 reports start, success or failure, with status code and elapsed time,
 * through the analytics logger. Mode 1 calls proceed repeatedly, retrying selected socket-level
 * IOExceptions and 5xx responses. One counter, local to each intercept call, caps the retries and
 * sets the server-error backoff. Neither mode changes the request.
 */
package unnamed

import com.welbelor.store.core.commontypes.NetworkFailure
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.internal.Ref
import okhttp3.Call as ActiveCall
import okhttp3.Call as NetworkCall
import okhttp3.Interceptor.Chain as InterceptorChain
import okhttp3.Response as HttpResponse

class RetryingNetworkInterceptor : RequestInterceptor {
    /**
     * 0 from the analytics-only constructor and 1 from the monitor constructor; intercept treats
     * every non-zero value as the retry mode.
     */
    val kind: Int
    val logger: AnalyticsEvents
    /**
     * Holds the nano time source in mode 0 and the ConnectivityMonitor in mode 1; only the mode 0
     * path casts it to ValueSupplier to read timestamps.
     */
    val clock: Any

    constructor(logger: AnalyticsEvents) {
        kind = 0
        val timeSource = NanoTimeSource.DEFAULT
        this.logger = logger
        this.clock = timeSource
    }

    constructor(monitor: ConnectivityMonitor, logger: AnalyticsEvents) {
        kind = 1
        this.clock = monitor
        this.logger = logger
    }

    override fun intercept(chain: InterceptorChain): HttpResponse {
        when (kind) {
            0 -> {
                val request = chain.request()
                val url = request.url.toString()
                val requestMethod = request.method
                val data = mapOf("url" to url, "method" to requestMethod)
                val analytics = logger.logger
                analytics.track("network_request_started", data)
                val timeSupplier = clock as ValueSupplier
                val startNanos = (timeSupplier.get() as Number).toLong()
                val result = try {
                    chain.proceed(request)
                } catch (e: IOException) {
                    // A cancelled call still rethrows but is not reported as a failed request.
                    if (!chain.call().isCanceled()) {
                        val errorAnalytics = logger
                        val errorUrl = url
                        val exception = e
                        errorAnalytics.logNetworkRequestFailed(-1, exception, errorUrl)
                    }
                    throw e
                }
                val endTimeSupplier = clock as ValueSupplier
                val endNanos = (endTimeSupplier.get() as Number).toLong()
                val nanoDiff = endNanos - startNanos
                // Converts nanoseconds to seconds, so a 250,000,000 ns call reports a
                // response_time of 0.25.
                val timeTaken = nanoDiff / 1_000_000_000.0
                if (result.isSuccessful) {
                    val code = result.code
                    val successData = mapOf(
                        "url" to url,
                        "status_code" to code,
                        "response_time" to timeTaken
                    )
                    val successAnalytics = logger.logger
                    successAnalytics.track("network_request_succeeded", successData)
                } else {
                    val failUrl = url
                    var code = result.code
                    // A 401 response is returned without a failure event when the request carries
                    // no RequestOptions tag or its ignoreUnauthorized flag is set; other error
                    // codes are always reported.
                    if (code == 401) {
                        val apiAnnotation = request.tag(RequestOptions::class.java)
                        if (apiAnnotation == null || apiAnnotation.ignoreUnauthorized) {
                            return result
                        }
                    }
                    val failCode = result.code
                    val exception = NetworkFailure(
                        HttpStatusError(result.code, null)
                    )
                    val errorAnalytics = logger
                    val errorCode = failCode
                    errorAnalytics.logNetworkRequestFailed(errorCode, exception, failUrl)
                }
                return result
            }
            else -> {
                val level = LogLevel.WARNING
                val request = chain.request()
                val apiAnnotation = request.tag(RequestOptions::class.java)
                // Network exceptions are retried only for requests tagged with
                // retryOnNetworkError; the 5xx path below does not check this flag.
                val retryEnabled = if (apiAnnotation != null && apiAnnotation.retryOnNetworkError) 1 else 0
                // One counter for both kinds of retry, so earlier network retries use up part of
                // the server-error budget and lengthen its delay.
                val log = Ref.IntRef()
                var allowRetry = retryEnabled
                while (true) {
                    val result = try {
                        chain.proceed(request)
                    } catch (throwable: IOException) {
                        // Only these three exception types count as transient; every other
                        // IOException is rethrown on the first attempt.
                        val errorCondition = (throwable is UnknownHostException) || (throwable is SocketTimeoutException) || (throwable is SocketException)
                        if (allowRetry == 0 || !errorCondition) {
                            throw throwable
                        }
                        var currentRetries = log.element
                        // At most three network retries. The fourth failure logs an error and
                        // rethrows the original exception.
                        if (currentRetries >= 3) {
                            AppLogger.log(LogLevel.ERROR, "NetworkRetry", RetryExhaustedMessage(29, request))
                            throw throwable
                        }
                        log.element = currentRetries + 1
                        val consoleDetails = NetworkRetryMessage(throwable, log, request, 6)
                        AppLogger.log(level, "NetworkRetry", consoleDetails)
                        val analytics = logger
                        val endpoint = request.url.toString()
                        val currentRetry = log.element
                        val errorCode = -1
                        analytics.logNetworkRequestWillRetry(endpoint, currentRetry, errorCode, throwable)
                        val network = chain.call()
                        val nm = CoroutineBlock(network, this, null, 7)
                        // Blocks the interceptor thread until the block, run on the background
                        // dispatcher, returns a Boolean; false stops retrying and rethrows the
                        // last exception.
                        val resultContinue = BlockingRunner.runBlockingOn(DispatcherProvider.background, nm) as Boolean
                        if (!resultContinue) {
                            throw throwable
                        }
                        continue
                    }
                    if (result.code >= 500) {
                        val currentRetries = log.element
                        // After five server-error retries, the last 5xx response is returned to
                        // the caller as is.
                        if (currentRetries >= 5) {
                            return result
                        }
                        log.element = currentRetries + 1
                        var breakLoop = false
                        // Linear backoff built from the shared counter. The first retry waits 1000
                        // ms, and the third waits 3000 ms.
                        val delayTime = log.element * 1000L
                        val timeoutMessage = ServerRetryMessage(result, log, delayTime, request)
                        AppLogger.log(level, "NetworkRetry", timeoutMessage)
                        val analytics = logger
                        val endpoint = request.url.toString()
                        val currentRetry = log.element
                        val errorCode = result.code
                        val error: IOException? = null
                        analytics.logNetworkRequestWillRetry(endpoint, currentRetry, errorCode, error)
                        // Closes the discarded response body before proceed is called again.
                        result.close()
                        val job = chain.call()
                        var time = delayTime
                        // Sleeps in short steps so a cancelled call stops waiting early.
                        while (true) {
                            val isCancelled = job.isCanceled()
                            if (time <= 0L) {
                                // Retries only if the call was not cancelled by the time the full
                                // delay ran out. A 1000 ms delay takes four 250 ms sleeps,
                                // checking for cancellation before each one.
                                breakLoop = isCancelled == false
                                break
                            }
                            if (isCancelled) {
                                breakLoop = false
                                break
                            }
                            val nextDelay = 250L
                            val stepDelay = minOf(time, nextDelay)
                            Thread.sleep(stepDelay)
                            time -= stepDelay
                        }
                        if (!breakLoop) {
                            Failures.raise("Canceled")
                        }
                        continue
                    }
                    return result
                }
            }
        }
    }

    /**
     * Waits up to 5000 ms in 250 ms slices, so at most 20 slices. It stops early when the call is
     * cancelled or when one slice's AwaitNetworkBlock finishes within its timeout with a non-null
     * result.
     */
    suspend fun awaitCancellableDelay(call: NetworkCall) {
        var time = 5000L
        val job = call as ActiveCall
        while (time > 0L && !job.isCanceled()) {
            val nextDelay = 250L
            val stepDelay = minOf(time, nextDelay)
            val completed = CoroutineLauncher.runWithTimeout(stepDelay, AwaitNetworkBlock(this, null, 1))
            if (completed != null) {
                break
            }
            time -= stepDelay
        }
    }
}
