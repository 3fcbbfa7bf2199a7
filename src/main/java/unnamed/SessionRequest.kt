package unnamed

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/** What a text field asks of the input method: the connection it talks to for an editor. */
fun interface SessionRequest {
    fun createInputConnection(info: EditorInfo): InputConnection?
}
