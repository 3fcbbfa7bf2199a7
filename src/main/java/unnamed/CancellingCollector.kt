/*
 * Gives each emitted value its own job and cancels the one started for the previous value. The
 * running job is kept in previousJob between calls. emit is a hand-built state machine. At label 0
 * it cancels the previous job, if there is one, and joins it. At label 1 it resumes after a
 * suspended join and reads the value back from the continuation. Both paths then launch a new
 * undispatched job that runs CancelCollectorContinuation with the flow, the downstream channel and
 * the value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class CancellingCollector(
    @JvmField val previousJob: ValueWrapper,
    @JvmField val scope: CoroutineScope2,
    @JvmField val flow: LatestTransformFlow,
    @JvmField val downstream: Channel2
) : Channel2 {

    override fun emit(value: Any?, completion: Continuation2): Any? {
        val continuation: SuspendContinuation

        // The passed continuation is reused only when it is a SuspendContinuation with its sign
        // bit set, which marks a resumption of this same call. The bit is cleared so the label
        // reads as 0 or 1.
        if (completion is SuspendContinuation && (completion.resumeFlags and Int.MIN_VALUE) != 0) {
            completion.resumeFlags -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = SuspendContinuation(this, completion)
        }

        val result = continuation.savedInput
        val label = continuation.resumeFlags
        val jobRef = this.previousJob
        var current = value

        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val job = jobRef.value as Job?
                if (job != null) {
                    job.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    // The value is saved because a resumed call may not get the original value as
                    // its parameter, and label 1 restores it from here.
                    continuation.savedState = value
                    continuation.resumeFlags = 1
                    @Suppress("UNCHECKED_CAST")
                    val joined = (Job::join as (Job, Continuation<Unit>) -> Any?)(job, continuation as Continuation<Unit>)
                    if (joined === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                current = continuation.savedState
                CoroutineUtils.throwOnFailure(result)
            }
            else -> {
                ErrorLogger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val block = CancelCollectorContinuation(flow, downstream, current, null)
        // The new job replaces the stored one, so the next emit cancels and joins exactly this job
        // before starting its own.
        jobRef.value = CoroutineLauncher.launch(scope, null, LaunchMode.UNDISPATCHED, block, 1)
        return Unit
    }
}
