package unnamed

/** Where a layout node is in its measure/layout pass. */
enum class LayoutStage {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle,
}
