package unnamed

internal suspend fun runProgressAnimation(
    scope: ProgressScope,
    toProgress: Float,
    stateHolder: ProgressFlow,
    emitShadowProgress: ProgressCollector,
) {
    animateValue(0f, toProgress, stateHolder, ProgressCallback(1, emitShadowProgress, scope))
}

internal suspend fun runProgressTrackerAnimation(
    capturedScrollState: Float,
    flowController: SourceState,
    eventProvider: NavigationState,
    animationRunner: ProgressTracker,
) {
    // Nothing moves while the state is disabled or already settled.
    val shouldAnimate = eventProvider.value.isEnabled && !eventProvider.value.isSettled
    if (shouldAnimate) {
        // For example, an offset of 120 with a captured scroll of 150 gives -30, which is stored
        // as 0.
        val offset = eventProvider.value.offset - capturedScrollState
        // Offsets below zero are clamped to zero.
        animationRunner.setProgress(if (offset < 0f) 0f else offset)
        val progress = animationRunner.getProgress()
        // Animates by the value read back from the tracker, not by the raw offset.
        flowController.animateBy(progress, animationSpec())
    }
}
