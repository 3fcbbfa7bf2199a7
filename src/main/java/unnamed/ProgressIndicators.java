package unnamed;

import kotlin.Unit;

/**
 * Material progress indicators (Compose's CircularProgressIndicator): the stand-in emits one node
 * that shows as an icon described "Loading".
 */
public final class ProgressIndicators {
    private static final int KEY = 1497216514;

    private static final Setter SET_DESCRIPTION = (node, description) -> {
        ((ComposeNode) node).setImage((String) description);
        return Unit.INSTANCE;
    };

    private ProgressIndicators() {
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize);
     * colours, stroke and gap are not drawn by the stand-in.
     */
    public static void circular(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(SET_DESCRIPTION, composer, "Loading");
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier));
        composer.endNode(true);
        composer.endGroup(false);
    }
}
