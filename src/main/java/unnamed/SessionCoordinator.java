package unnamed;

import android.os.Process;

import java.util.Map;

/**
 * Decides when the session state needs a new session (after a long time in the background or on a
 * cold start) or a fresh process record.
 */
public final class SessionCoordinator {
    public final ProcessDataManager processDataManager;
    public final SessionGenerator sessionGenerator;
    public final SessionStarter sessionStarter;
    public final long sessionTimeoutMillis;

    public SessionCoordinator(ProcessDataManager processDataManager, SessionGenerator sessionGenerator, SessionStarter sessionStarter,
            long sessionTimeoutMillis) {
        this.processDataManager = processDataManager;
        this.sessionGenerator = sessionGenerator;
        this.sessionStarter = sessionStarter;
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    /** No session yet, or the app stayed in the background longer than the timeout. */
    public boolean isExpired(ProcessState state) {
        return state.session == null
                || state.backgroundTime != null && System.currentTimeMillis() - state.backgroundTime > sessionTimeoutMillis;
    }

    /** The record of this process is missing or is another run's (pid or uuid differ). */
    public boolean isProcessDataStale(ProcessState state) {
        Map map = state.processDataMap;
        ProcessData data = map == null ? null : (ProcessData) map.get(processDataManager.myProcessName());
        return data == null || data.pid != Process.myPid() || !data.uuid.equals(processDataManager.myUuid.getValue());
    }
}
