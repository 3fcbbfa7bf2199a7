package unnamed;

/** A running process of this app: its name and pid. */
public final class ProcessDetails {
    public final String processName;
    public final int pid;

    public ProcessDetails(String processName, int pid) {
        this.processName = processName;
        this.pid = pid;
    }
}
