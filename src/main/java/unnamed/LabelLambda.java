/*
 * Composable lambda that captures a modifier, a label and two ids, and renders them through
 * LabelComposables.render each time it is invoked.
 */
package unnamed;

import kotlin.Unit;

public final class LabelLambda implements Function2 {
    public final ModifierChain modifier;

    public final String label;

    public final long startId;

    public final long endId;

    public LabelLambda(ModifierChain modifier, String label, long startId, long endId, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.startId = startId;
        this.endId = endId;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The incoming changed value is only cast-checked. render receives flags derived from the
        // constant 7, not from that value.
        int changedFlags = ChangedFlags.updateChangedFlags(7);
        LabelComposables.render(this.modifier, this.label, this.startId, this.endId, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
