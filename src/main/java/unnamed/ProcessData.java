package unnamed;

/** What a session recorded about a process: its pid and the uuid that process drew at its start. */
public final class ProcessData {
    public final int pid;
    public final String uuid;

    public ProcessData(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }
}
