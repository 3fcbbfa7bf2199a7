package unnamed;

/** The installer session that an app's installation is waiting on (null when none). */
public final class InstallSession {
    public final Integer activeSessionId;

    public InstallSession(Integer activeSessionId) {
        this.activeSessionId = activeSessionId;
    }
}
