package unnamed;

import java.util.Map;

/**
 * The BasicText composable for StyledText: emits a text node showing the text, decorated by
 * modifier. Style, overflow, wrapping, line limits and inline content are taken but not drawn by
 * the stand-in; onTextLayout is not called (nothing is laid out).
 */
public final class TextRenderer {
    private static final int KEY = -1186827822;

    private TextRenderer() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent). */
    public static void render(StyledText text, ModifierChain modifier, TextStyleSpec style, Emitter onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Map inlineContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Text.show(text.text, modifier, 16L, 0L, null, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParamBinder(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed, defaults);
        }
    }
}
