package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A progress sink. Kind 6 (first: the InstallationRunner, second: the WorkSpec) keeps a download's
 * bytes written and total in the installations journal, at most once per MiB (and at the end, or
 * when the count goes back after a restart).
 */
class ProgressCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Long, Long?) -> Unit {
    private var reported = -1L

    override fun invoke(done: Long, total: Long?) {
        if (kind != 6) return
        if (reported in 0..done && done - reported < STEP && done != total) return
        reported = done
        val runner = first as InstallationRunner
        val spec = second as WorkSpec
        // Started at once, so the journal takes the steps in the order they came.
        runner.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            runner.installationStore.update(spec.appId) { it?.copy(downloadedBytes = done, totalBytes = total ?: it.totalBytes) }
        }
    }

    private companion object {
        const val STEP = 1024L * 1024
    }
}
