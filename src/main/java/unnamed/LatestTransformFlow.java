package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A transformLatest flow as its collector sees it: transform is the suspend function (downstream
 * collector, value, continuation) run for each value, cancelled when a newer value arrives.
 */
public class LatestTransformFlow {
    public final Function3 transform;

    public LatestTransformFlow(Function3 transform) {
        this.transform = transform;
    }
}
