package unnamed;

import java.util.List;

/**
 * A text field's hardware key input (Compose's TextFieldKeyInput): the field's value, whether it
 * takes edits (interactive), whether it is single-line, and onValueChange that receives every new
 * value. DispatchFunction's default kind turns key events into CommitText edits or KeyCommands.
 */
public final class TextInputDispatcher {
    public EditorValue value;
    public final boolean interactive;
    public final boolean singleLine;
    public final Emitter onValueChange;
    public final Object offsetMapping;
    public final LayoutState layoutState = new LayoutState();
    public final InputState inputState = new InputState();
    public final FocusRestorer focusRestorer = new FocusRestorer();
    public final DeadKeyComposer deadKeyComposer = new DeadKeyComposer();

    public TextInputDispatcher(EditorValue value, boolean interactive, boolean singleLine, Object offsetMapping, Emitter onValueChange) {
        this.value = value;
        this.interactive = interactive;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.onValueChange = onValueChange;
    }

    /** Applies the edit commands (CommitText) to the value in order and hands the result to onValueChange. */
    public void apply(List commands) {
        EditorValue next = this.value;
        for (Object command : commands) {
            next = ((CommitText) command).applyTo(next);
        }
        this.value = next;
        onValueChange.invoke(next);
    }

    /** The field's last text layout (null before the first layout). */
    public static final class LayoutState {
        public Object result;

        public Object current() {
            return result;
        }
    }

    /** Whether key input changed the field since the flag was last cleared. */
    public static final class InputState {
        public boolean changed;
    }
}
