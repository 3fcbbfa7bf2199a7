package unnamed;

import android.view.inputmethod.InputConnectionWrapper;

/**
 * An input connection handed to the input method: forwards every call to the text field's
 * connection, and reports to onClosed, once, when the input method closes it.
 */
public class ManagedConnection extends InputConnectionWrapper {
    public final ConnectionHandler onClosed;
    public boolean closed;

    public ManagedConnection(EditorConnection connection, ConnectionHandler onClosed) {
        super(connection, false);
        this.onClosed = onClosed;
    }

    @Override
    public void closeConnection() {
        if (closed) {
            return;
        }
        closed = true;
        super.closeConnection();
        onClosed.invoke(this);
    }
}
