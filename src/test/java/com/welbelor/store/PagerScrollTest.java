package com.welbelor.store;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.LayoutSnapshot;
import unnamed.LazyScrollState;
import unnamed.SliderAnimationLambda;

/**
 * The pager's scroll (SliderAnimationLambda kind 0): a delta is consumed with the fractional
 * remainder carried to the next one; a scroll clamped at the end reports only the distance moved.
 */
public class PagerScrollTest {

    @Test
    public void aDeltaMovesWholePixelsAndCarriesTheRemainder() {
        LazyScrollState state = new LazyScrollState(new LayoutSnapshot(0, 0, 100), 0L, 1000L);
        state.scrollToBeConsumed = 0.3F;

        assertEquals(1.4F, (Float) new SliderAnimationLambda(state, 0).invoke(1.4F), 0.0F);
        assertEquals(2, ((LayoutSnapshot) state.layoutInfoState.getValue()).firstVisiblePageOffset);
        assertEquals(-0.3F, state.scrollToBeConsumed, 0.0001F);
    }

    @Test
    public void aClampedScrollReportsOnlyTheDistanceMoved() {
        LazyScrollState state = new LazyScrollState(new LayoutSnapshot(9, 95, 100), 0L, 1000L);

        assertEquals(5.0F, (Float) new SliderAnimationLambda(state, 0).invoke(10.0F), 0.0F);
        // 95 + 5 leaves the first page: not shifted, the step goes to the offset fraction instead
        assertEquals(0.05F, state.scrollPosition.offsetFraction.getFloatValue(), 0.0001F);
    }
}
