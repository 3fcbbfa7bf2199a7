/*
 * Callback holding two colour values, start and end, with a kind that chooses how they are used.
 * Kinds 0 and 1 fill the canvas with a vertical gradient from start to end. Any other kind fills
 * in a keyframe animation that holds start and then moves to end.
 */
package unnamed;

import kotlin.Unit;

public final class RangeStyler implements Emitter {

    public final long start;

    public final long end;

    public final int kind;

    public RangeStyler(int i, long j, long j2) {
        this.kind = i;
        this.start = j;
        this.end = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.end;
        long j2 = this.start;
        switch (i) {
            case 0:
                CanvasScope scope = (CanvasScope) obj;
                scope.getClass();
                // The low 32 bits of getSize() hold a float, and the gradient spans 70% of it. For
                // example, 200 gives 140.
                CanvasScope.drawRect(scope, GradientBrush.verticalGradient(java.util.Arrays.asList(new ColorValue[]{new ColorValue(j2), new ColorValue(j)}), Float.intBitsToFloat((int) (0xffffffffL & scope.getSize())) * 0.7F, 8), 0L, 0L, 0.0F, null, null, 0, 126);
                return unit;
            case 1:
                CanvasScope scope2 = (CanvasScope) obj;
                scope2.getClass();
                // Same as kind 0, but the gradient spans the full low-32-bit value, so 200 stays
                // 200.
                CanvasScope.drawRect(scope2, GradientBrush.verticalGradient(java.util.Arrays.asList(new ColorValue[]{new ColorValue(j2), new ColorValue(j)}), Float.intBitsToFloat((int) (0xffffffffL & scope2.getSize())), 8), 0L, 0L, 0.0F, null, null, 0, 126);
                return unit;
            default:
                KeyframesConfig keyframes = (KeyframesConfig) obj;
                keyframes.getClass();
                // The timeline lasts 3200 ms. start is reached at 850 ms and held until 1850 ms,
                // and end is reached at 2200 ms and held until 3200 ms. Fast-out-slow-in easing is
                // attached to the keyframes at 850 ms and 2200 ms.
                keyframes.durationMillis = 3200;
                Object easing = keyframes.at(850, new ColorValue(j2)).easing = CubicCurve.FAST_OUT_SLOW_IN;
                keyframes.at(1850, new ColorValue(j2));
                keyframes.at(2200, new ColorValue(j)).easing = easing;
                keyframes.at(3200, new ColorValue(j));
                return unit;
        }
    }
}
