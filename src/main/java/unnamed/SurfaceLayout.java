package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for material's Surface: a node clipped to shape on its colour, holding content. Elevation and border are not drawn. */
public final class SurfaceLayout {
    private SurfaceLayout() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void surface(ModifierChain modifier, OutlineShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        ModifierChain surface = Equality.background(LayerModifiers.clip(modifier, shape), color, shape);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MEASURE_POLICY, composer, BoxLayouts.boxPolicy(Alignments.TOP_START, true));
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, surface));
        ComposeNodes.invokeAndEndNode(0, content, composer, true);
        composer.endReplaceableGroup(false);
    }
}
