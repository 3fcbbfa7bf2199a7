package unnamed

/**
 * Kind 5: the transition of an installation entry once its install was confirmed (Confirmed): a
 * queued entry takes the confirmation's package URL, if it names one, and its download is asked
 * for; any other entry is left as it is.
 */
class ClientFactoryHolder(
    private val kind: Int,
    private val confirmed: Confirmed,
    private val runner: InstallationRunner,
) : (WorkSpec?) -> InstallStatus {

    override fun invoke(spec: WorkSpec?): InstallStatus {
        if (spec == null || spec.state != WorkState.Queued) return InstallStatus(spec)
        val url = confirmed.overriddenDistributionPackage ?: spec.downloadUrl
        val next = spec.copy(downloadUrl = url, updatedAt = runner.now())
        return InstallStatus(next, listOf(DownloadQueued(next)))
    }
}
