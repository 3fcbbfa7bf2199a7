package unnamed;

/** The Box composable without content: one layout node that only carries its modifier (size, background, shape). */
public final class Boxes {
    private Boxes() {
    }

    public static void Box(ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-211209833);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_POLICY, composer, BoxLayouts.boxPolicy(Alignments.TOP_START, false));
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, modifier));
        composer.endNode(true);
        composer.endGroup(false);
    }
}
