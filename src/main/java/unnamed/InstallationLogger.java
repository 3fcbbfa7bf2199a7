package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one app's installer actions (pause, resume, cancel) on the installation runner's scope, and
 * logs each one.
 */
public final class InstallationLogger {
    public final String appId;
    public final Component component;

    public InstallationLogger(String appId, Component component) {
        this.appId = appId;
        this.component = component;
    }

    /** The logger for appId on the process's installation runner (CollectionUtils.runner). */
    public static InstallationLogger forApp(String appId) {
        return new InstallationLogger(appId, new Component(CollectionUtils.runner));
    }

    /** Launches call for this app; with no installation runner only a warning is logged. */
    public void run(InstallerCall call) {
        InstallationRunner installer = call.installer;
        if (installer == null) {
            SdkLogger.log(LogLevel.WARNING, "InstallationLogger", () -> "No installation runner for " + appId);
            return;
        }
        SdkLogger.log(LogLevel.INFO, "InstallationLogger", () -> call.getName() + " " + appId);
        BuildersKt.launch(installer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> call.invoke(appId, continuation));
    }

    /** Where the installer actions go. */
    public static final class Component {
        public final InstallationRunner installer;

        public Component(InstallationRunner installer) {
            this.installer = installer;
        }
    }
}
