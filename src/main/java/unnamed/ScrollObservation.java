package unnamed;

/**
 * One semantics node's scroll watch: its axis ranges and the last values seen, so that a change
 * can be reported as a scroll event (DispatchTask kind 2).
 */
public final class ScrollObservation {
    public final int nodeId;
    public final AxisRange xRange;
    public final AxisRange yRange;
    public Float lastX;
    public Float lastY;

    public ScrollObservation(int nodeId, AxisRange xRange, AxisRange yRange) {
        this.nodeId = nodeId;
        this.xRange = xRange;
        this.yRange = yRange;
    }
}
