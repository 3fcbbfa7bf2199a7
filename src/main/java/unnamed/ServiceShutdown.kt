/*
 * Delayed shutdown routines for ServiceHost: each waits for the timeout Duration taken from
 * ServiceLocator, then runs actionCallback. The first two also send listener event 0 when
 * hasListener is set, set their stopped flag, then cancel and clear their own job and pending job.
 */
package unnamed

import java.time.Duration
import kotlinx.coroutines.delay

private suspend fun ServiceHost.stopWithCallbackAndListener() {
    val duration = ServiceLocator.get(this, ImageKeys.timeout) as Duration
    delay(duration.toMillis())
    actionCallback?.invoke()
    if (hasListener) (ServiceLocator.get(this, ImageKeys.listener) as HapticFeedback).onEvent(0)
    stopped = true
    // Cancelling before nulling stops the running job instead of only dropping the reference to
    // it.
    jobHandle?.cancel()
    jobHandle = null
    pendingJob = null
}

private suspend fun ServiceHost.stopWithCallbackAndSecondJob() {
    val duration = ServiceLocator.get(this, ImageKeys.timeout) as Duration
    delay(duration.toMillis())
    actionCallback?.invoke()
    if (hasListener) (ServiceLocator.get(this, ImageKeys.listener) as HapticFeedback).onEvent(0)
    stoppedSecond = true
    secondJobHandle?.cancel()
    secondJobHandle = null
    pendingSecondJob = null
}

private suspend fun ServiceHost.runCallbackOnly() {
    val duration = ServiceLocator.get(this, ImageKeys.timeout) as Duration
    delay(duration.toMillis())
    actionCallback?.invoke()
}
