/*
 * A restartable composable that draws the label as text on a rectangle filled with containerColor
 * and registers itself to be recomposed with the same arguments.
 */
package unnamed;

/** A one-line text label on a filled background: containerColor fills it, contentColor draws the text. */
public final class LabelComposables {
    private static final int KEY = 1483719213;

    private LabelComposables() {
    }

    public static void render(ModifierChain modifier, String label, long containerColor, long contentColor, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        // When the composer decides nothing changed, the else branch skips the group and keeps its
        // previous output; a null modifier falls back to the empty modifier.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            Text.show(label, Equality.background(base, containerColor, Equality.RECTANGLE_SHAPE), contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means recomposition may be needed later; LabelLambda repeats this call
        // with the original arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelLambda(modifier, label, containerColor, contentColor, changed);
        }
    }
}
