/*
 * Serves one of two tasks for a LazyScrollState, chosen by id. For id 0 it consumes a scroll
 * delta, applying whole pixels within the min and max offsets and keeping the fraction for later.
 * Any other id runs a ScrollBlock against the state's scroll scope inside the current snapshot.
 */
package unnamed;

public final class SliderAnimationLambda implements Emitter {
    public final int id;
    public final LazyScrollState state;

    public SliderAnimationLambda(LazyScrollState state, int id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyScrollState state = this.state;
        switch (id) {
            case 0: {
                Float delta = (Float) obj;
                Number requested = delta;
                float consumed = delta;
                long current = ScrollMath.currentOffset(state);
                // The fractional remainder carries across calls: a previous 0.3 plus a delta of
                // 0.4 gives 0.7, which rounds to 1 and leaves -0.3.
                float pending = state.scrollToBeConsumed + consumed;
                long rounded = kotlin.math.MathKt.roundToLong(pending);
                state.scrollToBeConsumed = pending - rounded;
                // tiny deltas are only accumulated
                if (!(Math.abs(consumed) < 0.0001F)) {
                    long target = current + rounded;
                    // For example, current 90, rounded 20 and max 100 give target 110, clamped to
                    // 100, so 10 is applied and wasClamped is true.
                    long clamped = kotlin.ranges.RangesKt.coerceIn(target, state.minScrollOffset, state.maxScrollOffset);
                    boolean wasClamped = target != clamped;
                    long applied = clamped - current;
                    float appliedFloat = applied;
                    state.lastScrolled = appliedFloat;
                    // The direction flags change only when a nonzero amount was applied.
                    if (Math.abs(applied) != 0L) {
                        state.scrolledForward.setValue(appliedFloat > 0.0F);
                        state.scrolledBackward.setValue(appliedFloat < 0.0F);
                    }
                    LayoutSnapshot layoutInfo = (LayoutSnapshot) state.layoutInfoState.getValue();
                    int appliedInt = (int) applied;
                    int shift = -appliedInt;
                    // The layout is first shifted in place by the opposite amount, which avoids a
                    // remeasure. A null result means the shift cannot be done, and any pending
                    // lookahead layout must shift as well.
                    LayoutSnapshot shifted = layoutInfo.shiftedBy(shift);
                    LayoutSnapshot result = null;
                    if (shifted != null) {
                        LayoutSnapshot pendingInfo = state.pendingLayoutInfo;
                        if (pendingInfo != null) {
                            LayoutSnapshot pendingShifted = pendingInfo.shiftedBy(shift);
                            if (pendingShifted != null) {
                                state.pendingLayoutInfo = pendingShifted;
                                result = shifted;
                            }
                        } else {
                            result = shifted;
                        }
                    }
                    if (result != null) {
                        state.applyLayout(result, state.lookingAhead, true);
                        Equality.invalidate(state.placementInvalidator);
                    } else {
                        // As a fallback, the page offset fraction grows by applied / pageSize, so
                        // 50 over 200 adds 0.25, with zero for a zero page size. A remeasure is
                        // then forced if a remeasurer exists.
                        ScrollPosition position = state.scrollPosition;
                        LazyScrollState owner = (LazyScrollState) position.owner;
                        MagnifierState.FloatState fraction = (MagnifierState.FloatState) position.offsetFraction;
                        float fractionDelta = owner.pageSize() != 0 ? (float) appliedInt / owner.pageSize() : 0.0F;
                        fraction.setFloatValue(fraction.getFloatValue() + fractionDelta);
                        Remeasurement remeasurer = (Remeasurement) state.remeasurementState.getValue();
                        if (remeasurer != null) {
                            remeasurer.forceRemeasure();
                        }
                    }
                    // Returns the applied amount when clamped, such as 10 in the example above,
                    // and otherwise the full requested delta, including its fraction.
                    consumed = (wasClamped ? Long.valueOf(applied) : requested).floatValue();
                }
                return consumed;
            }
            default: {
                ScrollBlock block = (ScrollBlock) obj;
                ClientFactory readObserver = null;
                // The current snapshot's read observer is kept so exitSnapshot can restore it, and
                // the finally block always leaves the snapshot even when the block throws.
                SnapshotHandle snapshot = AndroidUtils.currentSnapshot();
                if (snapshot != null) {
                    readObserver = snapshot.readObserver();
                }
                SnapshotHandle previous = AndroidUtils.enterSnapshot(snapshot);
                try {
                    block.run(state.scrollScope);
                } finally {
                    AndroidUtils.exitSnapshot(snapshot, previous, readObserver);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
