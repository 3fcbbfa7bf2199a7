package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

/** This process's side of the session records: its name, pid and a uuid drawn once per process. */
public final class ProcessDataManager {
    public final Context appContext;
    public final Lazy myUuid = LazyKt.lazy(() -> UUID.randomUUID().toString());
    public boolean sessionGenerated;

    public ProcessDataManager(Context appContext) {
        this.appContext = appContext;
    }

    public String myProcessName() {
        for (Object process : ProcessUtils.runningProcesses(appContext)) {
            if (((ProcessDetails) process).pid == Process.myPid()) {
                return ((ProcessDetails) process).processName;
            }
        }
        return appContext.getApplicationInfo().processName;
    }

    /** A copy of map with this process's record (pid, uuid) put under its name. */
    public Map withCurrentProcess(Map map) {
        Map result = new LinkedHashMap(map);
        result.put(myProcessName(), new ProcessData(Process.myPid(), (String) myUuid.getValue()));
        return result;
    }
}
