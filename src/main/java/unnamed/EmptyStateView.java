package unnamed;

/**
 * A list's empty state: an image, a title and a message, one under the other, with an optional
 * action content below them.
 */
public final class EmptyStateView {
    private static final int KEY = -1692181000;

    private EmptyStateView() {
    }

    /**
     * Shows painter (described by title), title and message inside modifier; action, when given,
     * is composed last. Bit 16 of defaults means no action was given.
     */
    public static void render(ImagePainter painter, String title, ModifierChain modifier, String message, RowScope action,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        Images.image(painter, title, modifier, null, Images.FIT, 1.0F, null, composer, 0, 0);
        Text.show(title, EmptyModifier.INSTANCE, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        Text.show(message, EmptyModifier.INSTANCE, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
        if ((defaults & 16) == 0 && action != null) {
            action.invoke(composer, 0);
        }
        composer.endGroup(false);
    }
}
