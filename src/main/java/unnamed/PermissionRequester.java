package unnamed;

/** Asks the user for a runtime permission (an activity-result launcher). */
public interface PermissionRequester {
    void launch(String permission);
}
