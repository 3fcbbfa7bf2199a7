package unnamed;

import android.view.inputmethod.EditorInfo;

/**
 * Creates the text field's input connection for the input method, filling in editorInfo
 * (Compose's PlatformTextInputMethodRequest).
 */
public interface ConnectorFactory {
    EditorConnection create(EditorInfo editorInfo);
}
