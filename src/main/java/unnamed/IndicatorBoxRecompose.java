/*
 * Holds every argument of one indicatorBox pass, and invoke calls owner.indicatorBox again with
 * them, the composer it is handed and a changed mask derived from the stored one, so the box is
 * rebuilt with the same values it last had.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns ProgressIndicatorComposables.indicatorBox with the values of its last pass. */
public final class IndicatorBoxRecompose implements Function2<Object, Object, Object> {
    /**
     * The receiver that indicatorBox is called on; the other fields are its arguments, in the same
     * order as that call's parameter list.
     */
    private final ProgressIndicatorComposables owner;
    private final Animator2 state;
    private final boolean refreshing;
    private final ComposeModifier modifier;
    private final float maxDistance;
    private final OutlineShape shape;
    private final long containerColor;
    private final float elevation;
    private final ComposableContent content;
    /**
     * The changed mask of the earlier pass; invoke ORs in bit 0, so 0 becomes 1 and 6 becomes 7
     * before ChangedFlags.update turns it into the new mask.
     */
    private final int changed;

    public IndicatorBoxRecompose(ProgressIndicatorComposables owner, Animator2 state, boolean refreshing, ComposeModifier modifier, float maxDistance, OutlineShape shape, long containerColor, float elevation, ComposableContent content, int changed) {
        this.owner = owner;
        this.state = state;
        this.refreshing = refreshing;
        this.modifier = modifier;
        this.maxDistance = maxDistance;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; only the stored mask feeds the new pass.
        this.owner.indicatorBox(this.state, this.refreshing, this.modifier, this.maxDistance, this.shape, this.containerColor, this.elevation, this.content, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
