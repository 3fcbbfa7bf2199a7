package unnamed;

import kotlin.Unit;

/**
 * The Text composable (Compose material3 Text): emits a node that shows text, decorated by
 * modifier. Colour, font, alignment, line and overflow settings are taken but not drawn by the
 * stand-in; the node's text is what the printed screen shows.
 */
public final class Text {
    private static final int KEY = -2055108902;
    private static final Setter SET_TEXT = (node, text) -> {
        ((ComposeNode) node).setText((String) text);
        return Unit.INSTANCE;
    };

    private Text() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style); bit 1 of defaults
     * means no modifier was given.
     */
    public static void show(String text, ModifierChain modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(KEY);
        ModifierChain used = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(SET_TEXT, composer, text);
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, used));
        composer.endNode(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                show(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                        (Composer) c, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
