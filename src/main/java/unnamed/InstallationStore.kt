package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The installations journal: every installation entry (WorkSpec) by app id, kept in memory as a
 * state flow and on disk as one JSON file per entry in directory, so that installations outlive
 * the process. Each update returns the entry's new state with the events that the
 * InstallationRunner acts on.
 */
class InstallationStore(private val directory: File) {
    private val mutex = Mutex()
    private val states = MutableStateFlow<Map<AppId, WorkSpec>>(emptyMap())
    private val ready = MutableStateFlow(false)

    /** The entries by app id. */
    val workStates: StateFlow<Map<AppId, WorkSpec>> = states

    /** True once the journal has been read from disk. */
    val isReady: StateFlow<Boolean> = ready

    /** The format of the entries' files (WorkSpec.serializer()): TaskContinuation kind 7 writes them, load reads them. */
    @JvmField val json: JsonFormat = JsonFormat.Default

    /** The journal file of the entry with this id. */
    fun fileFor(id: String): File = File(directory, "$id.json")

    /** Reads every entry from disk; a file that cannot be read is dropped. */
    suspend fun load() {
        mutex.withLock {
            val loaded = withContext(Dispatchers.IO) {
                val entries = LinkedHashMap<AppId, WorkSpec>()
                directory.listFiles { file -> file.name.endsWith(".json") }?.forEach { file ->
                    val spec = runCatching { json.decodeFromString(WorkSpec.serializer(), file.readText()) }.getOrNull()
                    if (spec == null) {
                        AppLogger.log(LogLevel.WARNING, "InstallationsJournal") { "Dropping unreadable entry ${file.name}" }
                        file.delete()
                    } else {
                        entries[AppId(spec.appId)] = spec
                    }
                }
                entries
            }
            states.value = states.value + loaded
            ready.value = true
            AppLogger.log(LogLevel.INFO, "InstallationsJournal") { "Journal loaded: ${loaded.size} records" }
        }
    }

    /** The entry of appId, if any. */
    fun find(appId: String): WorkSpec? = states.value[AppId(appId)]

    /** Removes the entry of appId. */
    suspend fun remove(appId: String): InstallStatus = update(appId) { null }

    /**
     * Replaces the entry of appId by what block makes of it (null removes it), writes it to disk
     * and returns it with its events.
     */
    suspend fun update(appId: String, block: (WorkSpec?) -> WorkSpec?): InstallStatus =
        mutex.withLock {
            val key = AppId(appId)
            val old = states.value[key]
            val new = block(old)
            if (new != old) {
                states.value = if (new == null) states.value - key else states.value + (key to new)
                write(appId, new)
            }
            InstallStatus(new, eventsOf(old, new))
        }

    /**
     * Like update, for a transition that names its own events (a StateUpdater, a
     * ClientFactoryHolder): the entry becomes the status's entry and the status is returned.
     */
    suspend fun execute(appId: String, transition: (WorkSpec?) -> InstallStatus): InstallStatus =
        mutex.withLock {
            val key = AppId(appId)
            val old = states.value[key]
            val status = transition(old)
            val new = status.workSpec
            if (new != old) {
                states.value = if (new == null) states.value - key else states.value + (key to new)
                write(appId, new)
            }
            status
        }

    /** Writes the entry's file (its JSON to a temporary file, synced, renamed), or deletes it when the entry is gone: TaskContinuation kind 7. */
    private suspend fun write(id: String, spec: WorkSpec?) {
        withContext(Dispatchers.IO) {
            directory.mkdirs()
            suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineUtils.withScope(TaskContinuation(spec, this@InstallationStore, id, null, 7), it) }
        }
    }

    /**
     * Events follow the entry's stage: a queued entry wants its download, a downloaded one its
     * verification, a finalizing one its end; a removed one frees its session and file; an entry
     * that has just failed reports the download or installer error.
     */
    private fun eventsOf(old: WorkSpec?, new: WorkSpec?): List<Any> {
        if (new == null) {
            if (old == null) return emptyList()
            return listOfNotNull(old.notificationId?.let { NotificationReleased(it) }, FileDiscarded(old.packageName, old))
        }
        return when (new.state) {
            WorkState.Queued -> listOf(DownloadQueued(new))
            WorkState.Verifying, WorkState.ReadyToStage -> listOf(DownloadCompleted(new))
            WorkState.Finalizing -> listOf(InstallCommitted(new))
            WorkState.Failed -> {
                val failure = new.failure
                when {
                    old?.state == WorkState.Failed -> emptyList()
                    failure is DownloadFailed -> listOf(DownloadError(new, failure))
                    else -> listOf(InstallError(new, failure, new.errorCode))
                }
            }
            else -> emptyList()
        }
    }
}
