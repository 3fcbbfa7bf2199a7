package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A callback of the InstallationRunner about one entry. Kind 23 is a download's restart from the
 * first byte (the stored part could not be resumed): the journal's bytes written go back to 0.
 */
class ResultCallback(@JvmField val kind: Int, @JvmField val runner: InstallationRunner, @JvmField val spec: WorkSpec) : ValueSupplier {
    override fun get(): Any {
        if (kind == 23) {
            runner.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                runner.installationStore.update(spec.appId) { it?.copy(downloadedBytes = 0L) }
            }
        }
        return Unit
    }
}
