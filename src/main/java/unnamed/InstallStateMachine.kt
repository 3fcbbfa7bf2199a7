package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * The marketplace button's phase for one app, kept up to date from the app's ownership state, its
 * overrides (statuses) and the update on offer (updates); on an app's own card (OfferSource.App)
 * the overrides and update change the model first. Phases: InstallingState (an install under way:
 * the ownership state's own, or a pending system install with nothing done yet), NotPurchasedState
 * (not installed: install, or buy when priced), IdleState (not installed and not installable here),
 * InstalledNotPurchasedState (installed, priced, unpaid), UpdateAvailableState (the model's version
 * is newer than the installed one), LaunchableState (installed, up to date). StateActionTask kind 1
 * acts on them.
 */
class InstallStateMachine(
    @JvmField val model: SingleAppMarketplaceButtonAppModel,
    @JvmField val observer: OwnershipObserver,
    statuses: CombinedFlow,
    updates: CombinedFlow,
    @JvmField val origin: OfferSource,
) {
    @JvmField
    val state: StateFlow<Any> = combine(observer.state, statuses.onStart { emit(null) }, updates.onStart { emit(null) }) { owned, overrides, update ->
        phaseOf(owned, overrides, update)
    }.stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.WhileSubscribed(), phaseOf(observer.state.value, statuses.getValue(), updates.getValue()))

    private fun phaseOf(owned: Any?, overrides: Any?, update: Any?): Any {
        val current = if (origin == OfferSource.App) model.applyUpdates(overrides as? AppInfoOverrides, update as? AppUpdateModel) else model
        val installed: AppIdentity? = when (owned) {
            is InstallingState -> return owned
            is PendingReleaseState -> return InstallingState(InstallProgress(0.0, false, false, false))
            is OwnedInstalled -> owned.app.installed
            is PurchasedResult -> owned.app.installed
            is ReleaseState -> AppIdentity(owned.release.version.name, owned.release.version.code)
            is SkippedState -> AppIdentity(owned.release.version.name, owned.release.version.code)
            else -> null
        }
        val unpaid = current.purchaseState == PurchaseState.NotPurchased && (current.price?.amount ?: 0.0) > 0.0
        return when {
            installed == null -> if (current.distribution == Distribution.Unsupported) IdleState.INSTANCE else NotPurchasedState.INSTANCE
            unpaid -> InstalledNotPurchasedState(ProductKind.App, current.version?.versionCode)
            (current.version?.versionCode ?: 0L) > installed.versionCode -> UpdateAvailableState(installed)
            else -> LaunchableState.INSTANCE
        }
    }
}
