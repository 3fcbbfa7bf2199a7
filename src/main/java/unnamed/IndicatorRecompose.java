/*
 * Holds the arguments of one indicator pass, and invoke calls owner.indicator again with them, the
 * composer it is handed and the stored changed mask with bit 0 set, so the indicator is redrawn
 * with its last values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ProgressIndicatorComposables.indicator with the values of its last pass. */
public final class IndicatorRecompose implements Function2<Object, Object, Object> {
    private final ProgressIndicatorComposables owner;
    private final Animator2 state;
    private final boolean refreshing;
    private final ComposeModifier modifier;
    private final long containerColor;
    private final long color;
    private final float maxDistance;
    /**
     * Mask from the earlier pass; invoke sends changed | 1 through ChangedFlags.update, so 4
     * becomes 5.
     */
    private final int changed;

    public IndicatorRecompose(ProgressIndicatorComposables owner, Animator2 state, boolean refreshing, ComposeModifier modifier, long containerColor, long color, float maxDistance, int changed) {
        this.owner = owner;
        this.state = state;
        this.refreshing = refreshing;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.color = color;
        this.maxDistance = maxDistance;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // containerColor and color are both long, so swapping them here would still compile; the
        // order must follow indicator's parameter list.
        this.owner.indicator(this.state, this.refreshing, this.modifier, this.containerColor, this.color, this.maxDistance, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
