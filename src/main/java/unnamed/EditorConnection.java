package unnamed;

import android.view.inputmethod.InputConnection;

/** The input connection a text field hands to the input method (the editor side of a session). */
public interface EditorConnection extends InputConnection {
}
