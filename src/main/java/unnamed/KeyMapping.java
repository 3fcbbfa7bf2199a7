/*
 * Turns a hardware key-down event into a text-field KeyCommand by checking Ctrl first, then the
 * key code, with Shift only widening the left and right arrows into selections; keys it does not
 * know map to null.
 */
package unnamed;

import android.view.KeyEvent;

/** Maps a key-down event to the text field command it stands for (Compose's default key mapping). */
public final class KeyMapping {
    /**
     * One shared instance, since the mapping keeps no state.
     */
    public static final KeyMapping DEFAULT = new KeyMapping();

    /** The command of event, or null for a key with none. */
    public KeyCommand map(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        // Ctrl is tested before the key code, so any Ctrl chord other than Ctrl+A gives null;
        // Ctrl+Left, for example, is not a cursor move.
        if (event.isCtrlPressed()) {
            return event.getKeyCode() == KeyEvent.KEYCODE_A ? KeyCommand.SELECT_ALL : null;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? KeyCommand.SELECT_LEFT_CHAR : KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? KeyCommand.SELECT_RIGHT_CHAR : KeyCommand.RIGHT_CHAR;
            // Shift is ignored from here on: Shift+Home gives LINE_START, not a selection.
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_TAB:
                return KeyCommand.TAB;
            case KeyEvent.KEYCODE_ESCAPE:
                return KeyCommand.DESELECT;
            default:
                return null;
        }
    }
}
