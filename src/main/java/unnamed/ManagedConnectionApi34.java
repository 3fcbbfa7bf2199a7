package unnamed;

/**
 * The ManagedConnection of API 34 and later: the handwriting-gesture and replaceText calls added
 * in API 34 reach the text field through InputConnectionWrapper's forwarding of them.
 */
public final class ManagedConnectionApi34 extends ManagedConnection {
    public ManagedConnectionApi34(EditorConnection connection, ConnectionHandler onClosed) {
        super(connection, onClosed);
    }
}
