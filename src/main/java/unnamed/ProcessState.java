package unnamed;

import java.util.Map;

/**
 * The stored session state: the current session, when the app went to the background (null while
 * in the foreground) and the recorded processes by name (null before the first record).
 */
public final class ProcessState {
    public final SessionDetails session;
    public final Long backgroundTime;
    public final Map processDataMap;

    public ProcessState(SessionDetails session, Long backgroundTime, Map processDataMap) {
        this.session = session;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }

    /** A copy with the given fields; mask bits 1, 2 and 4 keep the state's session, time and map. */
    public static ProcessState copy(ProcessState state, SessionDetails session, Long backgroundTime, Map processDataMap, int mask) {
        return new ProcessState((mask & 1) != 0 ? state.session : session, (mask & 2) != 0 ? state.backgroundTime : backgroundTime,
                (mask & 4) != 0 ? state.processDataMap : processDataMap);
    }
}
