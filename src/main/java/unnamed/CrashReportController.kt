package unnamed

import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor

/**
 * The crash reporter's controller: report files, session repository, the task resolved once cached
 * reports were handled, the data-collection permission and the background worker.
 */
class CrashReportController(root: File, executor: Executor) {
    @JvmField
    val fileStore = Files(root)

    @JvmField
    val sessionHub = SessionHub(SessionRepository(fileStore))

    @JvmField
    val reportsHandled = CompletionSource()

    @JvmField
    val dataCollection = DataCollection(CompletionSource())

    @JvmField
    val backgroundWorker = Worker(WorkerExecutor(executor))

    /** The folders reports and sessions are kept in under root. */
    class Files(root: File) {
        @JvmField val reportsDir: File = File(root, "reports")
        @JvmField val nativeDir: File = File(root, "native-reports")
        @JvmField val fatalDir: File = File(root, "fatal-sessions")
        @JvmField val nonfatalDir: File = File(root, "nonfatal-sessions")
    }

    /** Holds the session repository. */
    class SessionHub(@JvmField val repository: Any?)

    /** permissionSource is resolved when sending reports is allowed. */
    class DataCollection(@JvmField val permissionSource: Any?)

    /** The background worker's executor. */
    class Worker(@JvmField val executor: Any?)

    companion object {
        /** Crash report files (names starting with "crash_report"). */
        @JvmField
        val REPORT_FILTER = FilenameFilter { _, name -> name.startsWith("crash_report") }
    }
}
