package unnamed;

/** Asks the user for a runtime permission (the answer comes back to whoever registered it). */
public interface PermissionLauncher {
    void requestPermission(String permission);
}
