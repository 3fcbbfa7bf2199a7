/*
 * Maps a progress fraction to a shadow color and dispatches it.
 */
package unnamed

internal suspend fun emitShadowProgress(
    stateHolder: ScopedLifecycleObserver,
    progress: ProgressState,
) {
    stateHolder.dispatcher.update(ShadowDefaults.shadowColor.transform(progress.fraction))
}
