/*
 * Composable lambda whose kind picks one of two renderings of the same ComposableState. Kind 0
 * draws ComposeFactory content with STYLE_B and the callbacks' content; any other kind renders
 * ComposeContent with STYLE_A and a remembered StateUpdater. In both branches the low bits of the
 * second argument go to shouldExecute, and when it declines, the composer skips the group instead
 * of emitting.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final ComposableState state;
    public final Callbacks callbacks;

    public ComposableLambda(ComposableState state, Callbacks callbacks, int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ComposableState state = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) p1;
                int c = ((Number) p2).intValue();
                // Passes bit 0 of c and whether its low two bits differ from 2; for example, c = 2
                // gives 0 and false.
                if (composer.shouldExecute(c & 1, (c & 3) != 2)) {
                    ComposeFactory.INSTANCE.content(state.getKey(), ServiceLocator.toModifier(companion, ComposeContent.STYLE_B), this.callbacks.content, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) p1;
                int c2 = ((Number) p2).intValue();
                if (composer2.shouldExecute(c2 & 1, (c2 & 3) != 2)) {
                    ModifierChain modifier = ServiceLocator.toModifier(companion, ComposeContent.STYLE_A);
                    int key = state.getKey();
                    boolean changed = composer2.changed(state);
                    Object rememberedValue = composer2.rememberedValue();
                    // The StateUpdater is rebuilt only when the composer reports that state
                    // changed or nothing is remembered yet. Otherwise the same instance is reused
                    // across recompositions.
                    if (changed || rememberedValue == CompositionKeys.EMPTY) {
                        rememberedValue = new StateUpdater(state, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ComposeContent.render(modifier, key, (ClientFactory) rememberedValue, this.callbacks, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
