package unnamed;

/** Where a composer records its changes, and whether a root group starts implicitly. */
public final class ChangeRecorder {
    public RecordedChanges changes = new RecordedChanges();
    public boolean implicitRootStart = true;
}
