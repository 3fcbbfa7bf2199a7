package unnamed;

import kotlin.Unit;

/**
 * The graphicsLayer block of the pull-to-refresh indicator box: the box slides down with the
 * pulled fraction (from hidden above its place to maxDistance), casts a shadow of elevation once
 * pulled or refreshing, and is clipped to shape.
 */
public final class IndicatorLayer extends LayerBlock {
    public final Animator2 state;
    public final boolean refreshing;
    public final float maxDistance;
    public final float elevation;
    public final OutlineShape shape;

    public IndicatorLayer(Animator2 state, boolean refreshing, float maxDistance, float elevation, OutlineShape shape) {
        super(state, shape, 1);
        this.state = state;
        this.refreshing = refreshing;
        this.maxDistance = maxDistance;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object arg) {
        LayerModifiers.LayerScope layer = (LayerModifiers.LayerScope) arg;
        float fraction = this.state.distanceFraction();
        boolean showElevation = this.refreshing || fraction > 0.0F;
        layer.translationY = fraction * layer.roundToPx(this.maxDistance) - layer.height;
        layer.shadowElevation = showElevation ? layer.toPx(this.elevation) : 0.0F;
        layer.shape = this.shape;
        layer.clip = true;
        return Unit.INSTANCE;
    }
}
