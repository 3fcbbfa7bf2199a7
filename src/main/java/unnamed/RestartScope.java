package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restartable part of the composition (one startRestartGroup ... endRestartGroup). The code
 * stores in updateBlock how to rerun it; when a state that it read changes, the composer marks it
 * invalid and reruns updateBlock at the scope's place in the composition.
 */
public class RestartScope {
    /** Reruns the composable: invoked with (composer, changed flags). */
    public Function2 updateBlock;
    final Composer composer;
    /** The group this scope restarts (Composer.Group). */
    Object group;
    boolean invalid;
    /** Set while the scope reruns because it was invalid: its body may not be skipped. */
    boolean forced;
    int depth;

    RestartScope(Composer composer) {
        this.composer = composer;
    }

    /** Asks for this scope to be recomposed. */
    public void invalidate() {
        this.composer.invalidate(this);
    }

    /** False once the scope's group left the composition. */
    public boolean isValid() {
        return this.group != null;
    }
}
