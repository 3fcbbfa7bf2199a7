/*
 * Applies one key command to the DefaultProperties passed to invoke, moving or extending the
 * selection or replacing the text in it. The selection is a packed range read through TextRanges:
 * min and max are its ordered bounds, and end is the end that moves. When the command is not
 * handled, the shared consumed flag is set to false for the caller to read. The dispatcher's
 * singleLine setting decides whether NEW_LINE and TAB insert text.
 */
package unnamed;

/**
 * Runs one key command on a DefaultProperties (kind 26: a text field's key command). A command the
 * field does not take (a new line or tab in a single-line field) sets consumed to false.
 */
public final class KeyCommandAction implements Emitter {
    private final KeyCommand command;
    private final TextInputDispatcher dispatcher;
    /**
     * Shared with the caller, which reads it after invoke to learn whether the key was used.
     */
    private final BooleanHolder consumed;
    private final int kind;

    public KeyCommandAction(KeyCommand command, TextInputDispatcher dispatcher, BooleanHolder consumed, int kind) {
        this.command = command;
        this.dispatcher = dispatcher;
        this.consumed = consumed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        DefaultProperties p = (DefaultProperties) arg;
        int min = TextRanges.min(p.selection);
        int max = TextRanges.max(p.selection);
        // True for a plain caret with no selected text.
        boolean collapsed = min == max;
        switch (command) {
            case LEFT_CHAR:
                // A caret at 3 moves to 2, while a selection 2..5 collapses to 2.
                p.moveCursorTo(collapsed ? min - 1 : min);
                break;
            case RIGHT_CHAR:
                p.moveCursorTo(collapsed ? max + 1 : max);
                break;
            case LINE_START:
                // For "ab\ncd" with min 4, the search from 3 finds the newline at 2, and the caret
                // goes to 3. With no earlier newline, -1 + 1 gives 0.
                p.moveCursorTo(p.text.lastIndexOf('\n', min - 1) + 1);
                break;
            case LINE_END: {
                int end = p.text.indexOf('\n', max);
                // With no newline after max, the caret goes to the end of the text.
                p.moveCursorTo(end < 0 ? p.text.length() : end);
                break;
            }
            case SELECT_LEFT_CHAR:
                // Only the moving end shifts, so the selection grows or shrinks by one char.
                p.extendTo(TextRanges.end(p.selection) - 1);
                break;
            case SELECT_RIGHT_CHAR:
                p.extendTo(TextRanges.end(p.selection) + 1);
                break;
            case SELECT_ALL:
                p.selection = TextRanges.pack(0, p.text.length());
                break;
            case DESELECT:
                p.moveCursorTo(TextRanges.end(p.selection));
                break;
            case DELETE_PREV_CHAR:
                if (!collapsed) {
                    p.replace(min, max, "");
                } else if (min > 0) {
                    // Stepping back one code point removes a surrogate pair whole, rather than
                    // half of it.
                    p.replace(Character.offsetByCodePoints(p.text, min, -1), min, "");
                }
                break;
            case DELETE_NEXT_CHAR:
                if (!collapsed) {
                    p.replace(min, max, "");
                } else if (max < p.text.length()) {
                    p.replace(max, Character.offsetByCodePoints(p.text, max, 1), "");
                }
                break;
            case NEW_LINE:
            case TAB:
                // In a single-line field these keys are reported unused so that the caller can
                // handle them.
                if (dispatcher.singleLine) {
                    consumed.value = false;
                } else {
                    p.replace(min, max, command == KeyCommand.TAB ? "\t" : "\n");
                }
                break;
            default:
                consumed.value = false;
        }
        // Returns Unit because the Emitter interface returns Object.
        return kotlin.Unit.INSTANCE;
    }
}
