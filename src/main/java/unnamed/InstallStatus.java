package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What one update of an installation entry gives: the entry as it now stands (null when it was
 * removed) and the events that the InstallationRunner acts on (DownloadQueued, DownloadCompleted,
 * InstallCommitted, NotificationReleased, DownloadError, InstallError, FileDiscarded).
 */
public final class InstallStatus {
    public final WorkSpec workSpec;
    public final List<Object> events;

    public InstallStatus(WorkSpec workSpec, List<?> events) {
        this.workSpec = workSpec;
        this.events = events == null ? Collections.emptyList() : Collections.unmodifiableList(events);
    }

    public InstallStatus(WorkSpec workSpec) {
        this(workSpec, null);
    }

    /** The events, in the order they are to be handled. */
    public List<Object> asList() {
        return events;
    }

    @Override
    public String toString() {
        return "InstallStatus(workSpec=" + workSpec + ", events=" + events + ")";
    }
}
