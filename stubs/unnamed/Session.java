/* Stand-in for a session of the analytics SDK's local database (Firebase is not served): how many records it held when opened, and whether it only reads. */
package unnamed;

public final class Session {
    public final boolean readOnly;
    public final int recordsAtOpen;

    public Session(boolean readOnly, int recordsAtOpen) {
        this.readOnly = readOnly;
        this.recordsAtOpen = recordsAtOpen;
    }
}
