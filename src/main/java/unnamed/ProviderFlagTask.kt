package unnamed

/** Sets [flag] from what [provider] fetches (syncState); [kind] 4 is the sheet's flag task. */
class ProviderFlagTask(
    private val provider: SheetFeedProvider,
    private val flag: NavigationState,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        syncState(provider, flag)
    }
}
