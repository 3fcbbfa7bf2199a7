/*
 * Runs progress animations. One animates a value from 0 to a target into a state flow, with a
 * per-frame callback. The other moves a settler by the tracked offset, but only while settling is
 * enabled and unfinished.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal suspend fun runProgressAnimation(
    scope: CoroutineScope,
    toProgress: Float,
    stateHolder: MutableStateFlow<Float>,
    emitShadowProgress: ProgressSink,
) {
    animateValue(0f, toProgress, stateHolder, ProgressFrameCallback(emitShadowProgress, scope))
}

internal suspend fun runProgressTrackerAnimation(
    capturedScrollState: Float,
    flowController: OffsetSettler,
    eventProvider: StateFlow<SettleState>,
    animationRunner: ProgressTracker,
) {
    val shouldAnimate = eventProvider.value.isEnabled && !eventProvider.value.isSettled
    if (shouldAnimate) {
        // For example, an offset of 30 with a captured state of 50 gives -20, which is stored as
        // 0.
        val offset = eventProvider.value.offset - capturedScrollState
        // Offsets below zero are clamped to zero.
        animationRunner.setProgress(if (offset < 0f) 0f else offset)
        val progress = animationRunner.getProgress()
        flowController.animateBy(progress, animationSpec())
    }
}
