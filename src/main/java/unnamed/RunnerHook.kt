package unnamed

/**
 * An entry transition of the InstallationRunner, for InstallationStore.update. Kind 10 starts a
 * download: the entry is Downloading again, with its last stop and failure cleared.
 */
class RunnerHook(@JvmField val kind: Int, @JvmField val runner: InstallationRunner) : (WorkSpec?) -> WorkSpec? {
    override fun invoke(spec: WorkSpec?): WorkSpec? = when (kind) {
        10 -> spec?.copy(state = WorkState.Downloading, stopReason = null, failure = null, errorCode = null, updatedAt = runner.now())
        else -> spec
    }
}
